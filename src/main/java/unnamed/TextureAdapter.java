/*
 * Turns each asset path in the list into a 48 dp square thumbnail. The asset is opened and decoded
 * again on every getView call, and the adapter keeps no cache. Recycled ImageViews keep the size
 * and crop settings they were created with, so only the bitmap changes between items.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/** Items of the text dialog's texture list: each asset path (e.g. "textture/1_gold.png") as an image. */
public class TextureAdapter extends BaseAdapter {
    private final ArrayList<String> items;
    private final Context context;

    public TextureAdapter(ArrayList<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image = (ImageView) convertView;
        if (image == null) {
            // 48 dp in pixels: 48 px at density 1, 96 px at density 2.
            int side = (int) (48 * context.getResources().getDisplayMetrics().density);
            image = new ImageView(context);
            image.setLayoutParams(new ViewGroup.LayoutParams(side, side));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // This padding is 4 raw pixels and is not scaled by density, unlike the side length.
            image.setPadding(4, 4, 4, 4);
        }
        // If the asset cannot be opened, the IOException is printed and the view is returned
        // without a new bitmap. A recycled view then still shows its previous image.
        try {
            InputStream is = context.getAssets().open(items.get(position));
            image.setImageBitmap(BitmapFactory.decodeStream(is));
            is.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return image;
    }
}
