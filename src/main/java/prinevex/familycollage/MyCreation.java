package prinevex.familycollage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.CollageUtils;

/**
 * The user's creations: a grid of thumbnails of the images saved in the save folder, newest
 * first, or "No creations yet" when there are none.
 */
public class MyCreation extends AppCompatActivity {

    /** Longest side, in pixels, that a thumbnail is decoded at or above. */
    private static final int THUMB_SIZE = 256;

    private List<File> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);

        images = savedImages();
        GridView grid = findViewById(R.id.gv_creations);
        // The grid shows the empty view in its place while the adapter has no items.
        grid.setEmptyView(findViewById(R.id.tv_no_creations));
        grid.setAdapter(new ThumbnailAdapter());
    }

    /** The .jpeg, .jpg and .png files in the save folder, last modified first. */
    private static List<File> savedImages() {
        List<File> found = new ArrayList<>();
        File[] files = new File(Environment.getExternalStorageDirectory(), CollageUtils.saveFolder).listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName().toLowerCase();
                if (name.endsWith(".jpeg") || name.endsWith(".jpg") || name.endsWith(".png")) {
                    found.add(file);
                }
            }
        }
        Collections.sort(found, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return found;
    }

    /** Shows each saved image as a square, cropped thumbnail. */
    private class ThumbnailAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public File getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView thumb = (ImageView) convertView;
            if (thumb == null) {
                thumb = new ImageView(MyCreation.this);
                int height = (int) (120 * getResources().getDisplayMetrics().density);
                thumb.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));
                thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            thumb.setImageBitmap(decodeThumbnail(getItem(position)));
            return thumb;
        }

        /** Decodes the file at a power-of-two reduction that keeps it at least THUMB_SIZE wide or high. */
        private Bitmap decodeThumbnail(File file) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            int longest = Math.max(options.outWidth, options.outHeight);
            options.inSampleSize = 1;
            while (longest / (options.inSampleSize * 2) >= THUMB_SIZE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        }
    }
}
