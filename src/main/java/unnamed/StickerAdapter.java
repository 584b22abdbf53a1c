/*
 * Supplies one square image per drawable resource id in the list, sized in density-independent
 * units and reusing recycled views. HorizontalListViewTest drives it with ten identical items in a
 * list 200 px wide.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/** The sticker panel's items: each drawable of the list in a square ImageView. */
public class StickerAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<Integer> items;

    public StickerAdapter(Context context, ArrayList<Integer> items) {
        this.context = context;
        this.items = items;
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
        // The id is just the position, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image = (ImageView) convertView;
        if (image == null) {
            // 56 dp is converted to pixels: at density 1 the side is 56 px with 7 px padding, and
            // at density 2 it is 112 px with 14 px padding.
            int size = (int) (56 * context.getResources().getDisplayMetrics().density);
            image = new ImageView(context);
            image.setLayoutParams(new ViewGroup.LayoutParams(size, size));
            image.setPadding(size / 8, size / 8, size / 8, size / 8);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // The resource is set on every call because a recycled view still shows the item it
        // displayed before.
        image.setImageResource(items.get(position));
        return image;
    }
}
