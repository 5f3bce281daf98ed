package toolbar;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.List;

import adapter.AdapterBase;
import adapter.ItemHolder;
import base.BaseActivity;

/**
 * Base of the Mark Six screens with a title bar whose title opens a side panel: the panel lists items; picking one
 * shows the page class for it (argument "item") in the container and closes the panel; the dim view covers the rest
 * of the screen while the panel is open.
 */
public abstract class BaseToolbarActivity extends BaseActivity {
    public List items;
    public RecyclerView panel;
    public View panelArrow;
    public View panelDim;

    public void setupPanel(RecyclerView list, FrameLayout container, View arrow, View dim, Class<? extends Fragment> page) {
        panel = list;
        panelArrow = arrow;
        panelDim = dim;
        list.setLayoutManager(new LinearLayoutManager(this));
        AdapterBase adapter = new AdapterBase(items, android.R.layout.simple_list_item_1) {
            @Override
            public void convert(ItemHolder holder, Object item) {
                holder.setText(android.R.id.text1, String.valueOf(item));
            }
        };
        adapter.itemClickListener = (position, view, a) -> showPage(container, page, position);
        list.setAdapter(adapter);
        arrow.setOnClickListener(v -> setPanelVisible(list.getVisibility() != View.VISIBLE));
        setPanelVisible(false);
        if (!items.isEmpty()) {
            showPage(container, page, 0);
        }
    }

    public void showPage(FrameLayout container, Class<? extends Fragment> page, int position) {
        Bundle args = new Bundle();
        args.putSerializable("item", (Serializable) items.get(position));
        getSupportFragmentManager().beginTransaction().replace(container.getId(), page, args).commit();
        setPanelVisible(false);
    }

    public void setPanelVisible(boolean visible) {
        panel.setVisibility(visible ? View.VISIBLE : View.GONE);
        panelDim.setVisibility(visible ? View.VISIBLE : View.GONE);
        panelArrow.setRotation(visible ? 180 : 0);
    }
}
