/*
 * Supplies a circle dialog's list view with one centred TextView per entry of config.items. Each
 * row is styled from ItemsParams when it is created, and its text is set to String.valueOf of the
 * item on every call. A null items list gives no rows.
 */
package app.ui2;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import common.DimenUtils;
import params.DialogParams;
import params.ItemsParams;

/**
 * The rows of a circle dialog's item list: each item's text, centred.
 */
public final class BettingClickListener extends BaseAdapter {
    public final Context context;
    public final DialogParams theme;
    public final ItemsParams config;

    public BettingClickListener(Context context, DialogParams theme, ItemsParams config) {
        this.context = context;
        this.theme = theme;
        this.config = config;
    }

    @Override
    public int getCount() {
        return config.items == null ? 0 : config.items.size();
    }

    @Override
    public Object getItem(int position) {
        return config.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) convertView;
        // Size, colour, gravity and height are set only on a new row. A recycled row already
        // carries them, so only its text changes.
        if (row == null) {
            row = new TextView(context);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(config.textSize);
            row.setTextColor(config.textColor);
            // Rows fill the list's width and are itemHeight dp tall, converted to pixels for this
            // screen.
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DimenUtils.dpToPx(context, config.itemHeight)));
        }
        // String.valueOf turns a null item into the text "null" instead of failing.
        row.setText(String.valueOf(getItem(position)));
        return row;
    }
}
