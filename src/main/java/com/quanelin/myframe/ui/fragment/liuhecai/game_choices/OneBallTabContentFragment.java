/*
 * Shows one category's bet items in a four-column grid, each cell labelled with the item's info
 * and odds on a transparent background. Cell taps go to a CallbackDispatcher of kind 0 holding
 * this fragment, and onCellSelected toggles an item in picks. refreshData empties both selection
 * lists and redraws the grid.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.graphics.Color;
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
import app.ui.callback.CallbackDispatcher;
import model.BetItem2;

/**
 * One game category's cells on a Mark Six one-ball tab: a grid of the category's picks; tapping a cell picks or
 * unpicks it (CallbackDispatcher kind 0), and picks collects what is picked.
 */
public class OneBallTabContentFragment extends Fragment {
    public final List cellItems;
    public final ArrayList<Integer> selectedCells = new ArrayList<>();
    public final ArrayList<BetItem2> picks = new ArrayList<>();
    public AdapterBase cellAdapter;

    /**
     * The no-argument form starts from an empty list, so a fragment created this way shows an
     * empty grid.
     */
    public OneBallTabContentFragment() {
        this(new ArrayList());
    }

    public OneBallTabContentFragment(List gameModels) {
        this.cellItems = gameModels;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), 4));
        cellAdapter = new AdapterBase(cellItems, android.R.layout.simple_list_item_1) {
            @Override
            public void convert(ItemHolder holder, Object item) {
                // Reset on every bind, because holders are reused and could still carry a
                // background set while showing another item.
                holder.itemView.setBackgroundColor(Color.TRANSPARENT);
                holder.setText(android.R.id.text1, ((BetItem2) item).getInfo() + "  " + ((BetItem2) item).getOdds());
            }
        };
        cellAdapter.itemClickListener = new CallbackDispatcher(0, this);
        grid.setAdapter(cellAdapter);
        return grid;
    }

    public void onCellSelected(BetItem2 item) {
        // Toggle: an item already in picks is removed, any other is added, so two calls with the
        // same item cancel out.
        if (!picks.remove(item)) {
            picks.add(item);
        }
    }

    public void refreshData() {
        // Both lists are emptied before the redraw, so no cell is drawn from an earlier pick.
        selectedCells.clear();
        picks.clear();
        cellAdapter.notifyDataSetChanged();
    }
}
