package prinevex.familycollage.TextDemo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sticker on the frame: a bitmap that the user drags, scales and rotates about its centre by
 * the handle at its bottom-right corner, and deletes by the handle at its top-left corner. Edit
 * mode draws its outline and both handles. The view covers the whole frame, but takes only the
 * touches that start on its image or, in edit mode, on a handle; any other touch returns false
 * and goes on to the views beneath it.
 */
public class StickerView extends View {
    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView stickerView);

        void onTop(StickerView stickerView);
    }

    private static final int NONE = 0, DRAG = 1, SCALE_ROTATE = 2, DELETE = 3;

    private Bitmap bitmap;
    private boolean inEdit;
    private OperationListener listener;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;

    /** The image's centre in this view, its scale and its rotation in degrees. */
    private float centreX, centreY, scale = 1f, rotation;
    private int mode = NONE;
    private float lastX, lastY, startScale, startRotation, startDistance, startAngle;

    public StickerView(Context context) {
        super(context);
        handleRadius = 14 * context.getResources().getDisplayMetrics().density;
        linePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setImageResource(int resId) {
        setBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    /** In edit mode the outline and handles show, and the handles take touches. */
    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first size places the image in the middle, shrunk to fit if it is larger.
        if (oldw == 0 && oldh == 0 && bitmap != null) {
            centreX = w / 2f;
            centreY = h / 2f;
            scale = Math.min(1f, Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight()));
        }
    }

    /** Where the image point (x, y), measured from the image's centre, lies in this view. */
    private PointF toView(float x, float y) {
        double a = Math.toRadians(rotation);
        return new PointF(centreX + (float) (scale * (x * Math.cos(a) - y * Math.sin(a))),
                centreY + (float) (scale * (x * Math.sin(a) + y * Math.cos(a))));
    }

    /** The image corner at (sx, sy) = (-1, -1) top-left ... (1, 1) bottom-right. */
    private PointF corner(int sx, int sy) {
        return toView(sx * bitmap.getWidth() / 2f, sy * bitmap.getHeight() / 2f);
    }

    private boolean onImage(float x, float y) {
        double a = Math.toRadians(rotation);
        float dx = x - centreX, dy = y - centreY;
        double ix = (dx * Math.cos(a) + dy * Math.sin(a)) / scale;
        double iy = (-dx * Math.sin(a) + dy * Math.cos(a)) / scale;
        return Math.abs(ix) <= bitmap.getWidth() / 2f && Math.abs(iy) <= bitmap.getHeight() / 2f;
    }

    private boolean onHandle(PointF handle, float x, float y) {
        return Math.hypot(x - handle.x, y - handle.y) <= handleRadius;
    }

    private float angle(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - centreY, x - centreX));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.save();
        canvas.translate(centreX, centreY);
        canvas.rotate(rotation);
        canvas.scale(scale, scale);
        canvas.drawBitmap(bitmap, -bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f, bitmapPaint);
        canvas.restore();
        if (inEdit) {
            PointF[] corners = {corner(-1, -1), corner(1, -1), corner(1, 1), corner(-1, 1)};
            linePaint.setColor(Color.WHITE);
            for (int i = 0; i < 4; i++) {
                PointF next = corners[(i + 1) % 4];
                canvas.drawLine(corners[i].x, corners[i].y, next.x, next.y, linePaint);
            }
            // Delete: a red disc with a cross. Scale and rotate: a blue disc with a ring.
            PointF delete = corners[0], scaleHandle = corners[2];
            float arm = handleRadius / 2;
            linePaint.setColor(Color.RED);
            canvas.drawCircle(delete.x, delete.y, handleRadius, linePaint);
            linePaint.setColor(Color.BLUE);
            canvas.drawCircle(scaleHandle.x, scaleHandle.y, handleRadius, linePaint);
            linePaint.setColor(Color.WHITE);
            canvas.drawLine(delete.x - arm, delete.y - arm, delete.x + arm, delete.y + arm, linePaint);
            canvas.drawLine(delete.x - arm, delete.y + arm, delete.x + arm, delete.y - arm, linePaint);
            linePaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(scaleHandle.x, scaleHandle.y, arm, linePaint);
            linePaint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (bitmap == null) {
                    return false;
                }
                if (inEdit && onHandle(corner(-1, -1), x, y)) {
                    mode = DELETE;
                } else if (inEdit && onHandle(corner(1, 1), x, y)) {
                    mode = SCALE_ROTATE;
                    startScale = scale;
                    startRotation = rotation;
                    startDistance = Math.max(1f, (float) Math.hypot(x - centreX, y - centreY));
                    startAngle = angle(x, y);
                } else if (onImage(x, y)) {
                    mode = DRAG;
                    if (!inEdit && listener != null) {
                        listener.onEdit(this);
                    }
                } else {
                    return false;
                }
                lastX = x;
                lastY = y;
                if (listener != null) {
                    listener.onTop(this);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    centreX += x - lastX;
                    centreY += y - lastY;
                } else if (mode == SCALE_ROTATE) {
                    // The larger side never gets shorter than four handle radii, so the two
                    // handles stay apart and off the centre.
                    float minScale = 4 * handleRadius / Math.max(bitmap.getWidth(), bitmap.getHeight());
                    scale = Math.max(minScale, startScale * (float) Math.hypot(x - centreX, y - centreY) / startDistance);
                    rotation = startRotation + angle(x, y) - startAngle;
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Delete acts like a click: released on the handle it was pressed on.
                if (mode == DELETE && onHandle(corner(-1, -1), x, y) && listener != null) {
                    listener.onDeleteClick();
                }
                mode = NONE;
                return true;
            default:
                mode = NONE;
                return true;
        }
    }
}
