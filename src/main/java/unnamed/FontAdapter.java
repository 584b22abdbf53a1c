package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of the font spinner: each shows the sample text in its own typeface. BaseAdapter's
 * getDropDownView hands on to getView, so the open list shows the same rows.
 */
public class FontAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<Typeface> items;
    private final String sample;

    public FontAdapter(Context context, ArrayList<Typeface> items, String sample) {
        this.context = context;
        this.items = items;
        this.sample = sample;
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
        TextView row = (TextView) convertView;
        if (row == null) {
            row = new TextView(context);
            row.setTextSize(20);
            row.setPadding(16, 12, 16, 12);
        }
        row.setText(sample);
        row.setTypeface(items.get(position));
        return row;
    }
}
