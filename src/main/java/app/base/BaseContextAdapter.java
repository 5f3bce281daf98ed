/*
 * Serves a list of strings to an AdapterView, each shown as a plain TextView whose id is its
 * position.
 */
package app.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** A list of texts for a ListView or spinner: one text row each. */
public class BaseContextAdapter extends BaseAdapter {
    public final List<String> items;
    public final Context baseContext;

    public BaseContextAdapter(List<String> items, Context context) {
        this.items = items;
        this.baseContext = context;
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
        // Reuses the recycled view when it is a TextView, otherwise makes a new one in the
        // adapter's context; either way it then sets the row's text.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(baseContext);
        view.setText(items.get(position));
        return view;
    }
}
