/*
 * A vertical card that, on setData, gives each RecyclerView among its direct children a list of
 * the given rows, one text line per string; other children are left as they are.
 */
package com.quanelin.myframe.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapter.AdapterBase;
import adapter.ItemHolder;

/**
 * A trend card: its rows (one per draw) in the list it holds; container is the card, shown or hidden as a whole.
 */
public class TotalCodeCardView extends LinearLayout {
    /**
     * Set once to the card itself, so hiding container hides the whole card.
     */
    public final View container;

    public TotalCodeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        container = this;
    }

    /**
     * Only direct children are checked, so a RecyclerView nested deeper gets nothing, and with no
     * RecyclerView child the call does nothing. Each call sets a new layout manager and adapter,
     * replacing the rows shown before.
     */
    public void setData(List<String> rows) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                RecyclerView list = (RecyclerView) getChildAt(i);
                list.setLayoutManager(new LinearLayoutManager(getContext()));
                list.setAdapter(new AdapterBase(rows, android.R.layout.simple_list_item_1) {
                    @Override
                    public void convert(ItemHolder holder, Object item) {
                        // Each row string fills the text1 view of the platform's
                        // simple_list_item_1 layout.
                        holder.setText(android.R.id.text1, (String) item);
                    }
                });
            }
        }
    }
}
