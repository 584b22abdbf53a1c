package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the colour-picker library's (com.flask.colorpicker, which no registry serves)
 * picker view, written for this app: `density` swatches of evenly spaced hues around a circle,
 * with the selected colour in the middle. Tapping a swatch selects its colour. CIRCLE draws small
 * round swatches, FLOWER larger overlapping ones, like petals.
 */
public class ColorPickerView extends View {
    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;
    private int[] swatches = new int[0];
    private int selectedColor = Color.WHITE;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setWheelType(WHEEL_TYPE type) {
        wheelType = type;
        invalidate();
    }

    /** Makes `density` swatches, hue 0 (red) first, going round the colour wheel. */
    public void setDensity(int density) {
        swatches = new int[density];
        for (int i = 0; i < density; i++) {
            swatches[i] = Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
        }
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /** Shows the colour as the selected one, without telling the listener. */
    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    /** Told of each colour the user taps. */
    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (240 * getResources().getDisplayMetrics().density), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float ring = ringRadius();
        float swatch = swatchRadius();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(selectedColor);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, ring - swatch * 1.5f, paint);
        for (int i = 0; i < swatches.length; i++) {
            paint.setColor(swatches[i]);
            canvas.drawCircle(swatchX(i), swatchY(i), swatch, paint);
            if (swatches[i] == selectedColor) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(swatch / 5);
                paint.setColor(Color.DKGRAY);
                canvas.drawCircle(swatchX(i), swatchY(i), swatch, paint);
                paint.setStyle(Paint.Style.FILL);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float swatch = swatchRadius();
            for (int i = 0; i < swatches.length; i++) {
                if (Math.hypot(event.getX() - swatchX(i), event.getY() - swatchY(i)) <= swatch) {
                    setSelectedColor(swatches[i]);
                    if (listener != null) {
                        listener.onColorSelected(swatches[i]);
                    }
                    break;
                }
            }
        }
        return true;
    }

    /** Distance of the swatch centres from the view's centre. */
    private float ringRadius() {
        return Math.min(getWidth(), getHeight()) * 0.35f;
    }

    /** Neighbouring CIRCLE swatches almost touch; FLOWER ones overlap. At most 0.3 of the ring. */
    private float swatchRadius() {
        float ring = ringRadius();
        float halfSpacing = (float) Math.sin(Math.PI / Math.max(swatches.length, 2)) * ring;
        return Math.min(ring * 0.3f, halfSpacing * (wheelType == WHEEL_TYPE.FLOWER ? 1.3f : 0.9f));
    }

    /** Swatch i's centre: swatch 0 at the top, the rest clockwise. */
    private float swatchX(int i) {
        return getWidth() / 2f + ringRadius() * (float) Math.cos(angle(i));
    }

    private float swatchY(int i) {
        return getHeight() / 2f + ringRadius() * (float) Math.sin(angle(i));
    }

    private double angle(int i) {
        return 2 * Math.PI * i / swatches.length - Math.PI / 2;
    }
}
