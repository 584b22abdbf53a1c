package prinevex.familycollage.FamilyCollage.Fragmentsall;

import android.app.Activity;
import android.app.Fragment;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * What the 22 frames share: a frame is a set of photo cells, each a rectangle given as fractions
 * {left, top, right, bottom} of the frame's size. Tapping a cell opens the system image picker,
 * and the chosen photo fills that cell. Each Collage_N_V only gives its arrangement.
 */
public abstract class CollageFrame extends Fragment {
    private final float[][] cells;
    private ImageView[] cellViews;

    protected CollageFrame(float[][] cells) {
        this.cells = cells;
    }

    /**
     * Cells in rows of equal height, row i split into counts[i] cells of equal width. For
     * example rows(1, 2) is one wide cell above two.
     */
    protected static float[][] rows(int... counts) {
        int total = 0;
        for (int count : counts) {
            total += count;
        }
        float[][] cells = new float[total][];
        int n = 0;
        for (int row = 0; row < counts.length; row++) {
            for (int i = 0; i < counts[row]; i++) {
                cells[n++] = new float[]{(float) i / counts[row], (float) row / counts.length,
                        (float) (i + 1) / counts[row], (float) (row + 1) / counts.length};
            }
        }
        return cells;
    }

    /** Like rows, turned on its side: column i of equal width holds counts[i] cells. */
    protected static float[][] columns(int... counts) {
        float[][] cells = rows(counts);
        for (float[] cell : cells) {
            float left = cell[0], right = cell[2];
            cell[0] = cell[1];
            cell[1] = left;
            cell[2] = cell[3];
            cell[3] = right;
        }
        return cells;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CellLayout frame = new CellLayout(inflater.getContext(), cells);
        cellViews = new ImageView[cells.length];
        for (int i = 0; i < cells.length; i++) {
            final int cell = i;
            cellViews[i] = new ImageView(inflater.getContext());
            cellViews[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
            cellViews[i].setBackgroundColor(0xFFDDDDDD);
            cellViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request code is the cell's index, so the result knows which cell to fill.
                    Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                    pick.setType("image/*");
                    startActivityForResult(pick, cell);
                }
            });
            frame.addView(cellViews[i]);
        }
        return frame;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            try {
                cellViews[requestCode].setImageBitmap(decode(data.getData(), cellViews[requestCode]));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Decodes the photo at uri, its size halved while it still covers the cell, so that a camera
     * photo does not take full-size memory in each cell.
     */
    private Bitmap decode(Uri uri, View cell) throws IOException {
        ContentResolver resolver = getActivity().getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = resolver.openInputStream(uri);
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (options.outWidth / (options.inSampleSize * 2) >= Math.max(1, cell.getWidth())
                && options.outHeight / (options.inSampleSize * 2) >= Math.max(1, cell.getHeight())) {
            options.inSampleSize *= 2;
        }
        in = resolver.openInputStream(uri);
        Bitmap photo = BitmapFactory.decodeStream(in, null, options);
        in.close();
        return photo;
    }

    /** Places child i on cells[i] of its own size, with a small gap around each cell. */
    private static class CellLayout extends ViewGroup {
        private final float[][] cells;
        private final int gap;

        CellLayout(Context context, float[][] cells) {
            super(context);
            this.cells = cells;
            this.gap = (int) (3 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = getDefaultSize(0, widthMeasureSpec);
            int height = getDefaultSize(0, heightMeasureSpec);
            setMeasuredDimension(width, height);
            for (int i = 0; i < getChildCount(); i++) {
                float[] cell = cells[i];
                int w = Math.max(0, Math.round((cell[2] - cell[0]) * width) - 2 * gap);
                int h = Math.max(0, Math.round((cell[3] - cell[1]) * height) - 2 * gap);
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int left = Math.round(cells[i][0] * (r - l)) + gap;
                int top = Math.round(cells[i][1] * (b - t)) + gap;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }
    }
}
