/*
 * Shows the game models of the first category in methodDataList as a four-column grid and keeps
 * the user's picks in selectedItems. Each tap toggles a model. Picking adds it and a new BetItem
 * for it to the shared BetPanel. Unpicking removes it along with every BetItem built from that
 * same model object. The cell is then redrawn, and the panel's betting button stays selected while
 * any bet item remains.
 */
package com.quanelin.myframe.ui.fragment.room.liuhecai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import adapter.AdapterBase;
import adapter.ItemHolder;
import app.model.BetItem;
import evsadex.BetPanel;
import model.BetItem2;
import model.GameCategory;

/**
 * The picks of one game of the bet sheet: the game models of its first group, a tap picks or unpicks one and the
 * sheet's bet items follow.
 */
public class CommonLotteryItemsFragment extends Fragment {
    /**
     * Only index 0 is read, so it must hold at least one GameCategory.
     */
    public final List methodDataList;
    public final String gameName;
    public final BetPanel panel;
    /**
     * Holds BetItem2 models; contains and remove use equals, so equal models count as one pick.
     */
    public final List selectedItems = new ArrayList();
    public AdapterBase firstAdapter;
    public AdapterBase secondAdapter;
    public AdapterBase thirdAdapter;

    public CommonLotteryItemsFragment(List methodDataList, String gameName, BetPanel panel) {
        this.methodDataList = methodDataList;
        this.gameName = gameName;
        this.panel = panel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_common_lottery_items, container, false);
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        thirdAdapter = new AdapterBase(((GameCategory) methodDataList.get(0)).getGameModels(), R.layout.item_lottery_game) {
            @Override
            public void convert(ItemHolder holder, Object item) {
                BetItem2 model = (BetItem2) item;
                holder.setText(R.id.tv_game_info, model.getInfo());
                holder.setText(R.id.tv_game_odds, model.getOdds());
                // Selection is read from selectedItems on every bind, so recycled cells show their
                // own state.
                holder.itemView.setSelected(selectedItems.contains(model));
            }
        };
        thirdAdapter.itemClickListener = (position, view, adapter) -> {
            BetItem2 model = (BetItem2) adapter.data.get(position);
            // remove returns true only when the model was already picked, which makes this one
            // step a toggle.
            if (selectedItems.remove(model)) {
                // An explicit iterator lets bet items be removed while walking the panel's list.
                for (Iterator it = panel.betItems.iterator(); it.hasNext(); ) {
                    // Compares by identity, so only bet items built from this exact model object
                    // are dropped.
                    if (((BetItem) it.next()).getGameModel() == model) {
                        it.remove();
                    }
                }
            } else {
                selectedItems.add(model);
                panel.betItems.add(new BetItem(model));
            }
            // Only the tapped cell is rebound, which is all the toggle changes in this grid.
            adapter.notifyItemChanged(position);
            // Tracks the panel's whole bet list, so items added elsewhere keep the button selected
            // too.
            panel.bettingButton.setSelected(!panel.betItems.isEmpty());
        };
        list.setAdapter(thirdAdapter);
        return list;
    }
}
