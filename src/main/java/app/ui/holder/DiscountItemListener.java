package app.ui.holder;

import android.view.View;

import com.quanelin.myframe.R;

import java.util.List;

import adapter.AdapterBase;
import adapter.ItemClickListener;

/**
 * A tap on an activity row (kind 20) opens or closes the activity's text under its banner.
 */
public final class DiscountItemListener implements ItemClickListener {
    public final int kind;
    public final Object owner;
    public final List items;

    public DiscountItemListener(int kind, Object owner, List items) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void onItemClick(int position, View view, AdapterBase adapter) {
        View content = view.findViewById(R.id.discount_content);
        content.setVisibility(content.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
