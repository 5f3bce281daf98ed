/*
 * Shows one category's bet items in a four-column grid, each cell labelled with the item's info
 * and odds. A tap toggles that item in picks and redraws only its cell, whose activated state
 * follows whether picks holds the item. refreshData empties picks and redraws every cell, so the
 * grid shows nothing picked.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import adapter.AdapterBase;
import adapter.ItemHolder;
import model.BetItem2;

/**
 * One game category's balls on a Mark Six multiple-balls tab: a grid of the category's picks; a tap picks or unpicks
 * one (several make one combination), and picks collects what is picked.
 */
public class MultipleBallsTabContentFragment extends Fragment {
    /**
     * A raw list whose elements are used as BetItem2; convert and the click handler both cast
     * them.
     */
    public final List ballItems;
    public final ArrayList<BetItem2> picks = new ArrayList<>();
    public AdapterBase ballAdapter;

    public MultipleBallsTabContentFragment(List gameModels) {
        this.ballItems = gameModels;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        ballAdapter = new AdapterBase(ballItems, android.R.layout.simple_list_item_activated_1) {
            @Override
            public void convert(ItemHolder holder, Object item) {
                holder.setText(android.R.id.text1, ((BetItem2) item).getInfo() + "  " + ((BetItem2) item).getOdds());
                // Activation is set from picks on every bind, so a recycled cell never keeps the
                // look of the item it showed before.
                holder.itemView.setActivated(picks.contains(item));
            }
        };
        ballAdapter.itemClickListener = (position, view, adapter) -> {
            BetItem2 ball = (BetItem2) ballItems.get(position);
            // remove returns false when the ball was not picked, so the first tap adds it and the
            // second removes it, leaving picks as it was.
            if (!picks.remove(ball)) {
                picks.add(ball);
            }
            // Only this cell is redrawn, since only this item's membership in picks changed.
            adapter.notifyItemChanged(position);
        };
        grid.setAdapter(ballAdapter);
        return grid;
    }

    public void refreshData() {
        picks.clear();
        ballAdapter.notifyDataSetChanged();
    }
}
