/*
 * Loads one ranking, chosen by the "type" argument, through RoomPresenter when data loading
 * starts, and shows it as numbered rows. showRanking replaces the list's adapter on each call.
 */
package com.quanelin.myframe.ui.fragment.room;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;

import base.BaseFragment;
import live.RankResponse;
import presenter.RoomPresenter;
import room.RowAdapter;

/** A ranking of the room's ranking panel ("type" 0: contribution in the room, 1: consumption in all rooms). */
public class FragmentRoomRanking extends BaseFragment<RoomPresenter> {
    /** The ranking made last. */
    public static FragmentRoomRanking current;
    /**
     * Set in initView and used by showRanking, so a ranking can only be shown after the view is
     * built.
     */
    public RecyclerView list;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_room_ranking;
    }

    @Override
    public void createPresenter() {
        presenter = new RoomPresenter();
    }

    @Override
    public void initView() {
        list = view.findViewById(R.id.rv_rank);
        list.setLayoutManager(new XLinearLayoutManager());
    }

    @Override
    public void initData() {
        // requireArguments throws when the fragment was made without arguments.
        presenter.loadRanking(requireArguments().getInt("type"));
    }

    public void showRanking(List<RankResponse.Item> items) {
        list.setAdapter(new RowAdapter(R.layout.item_room_row, items, (holder, item) -> {
            RankResponse.Item rank = (RankResponse.Item) item;
            // The rank is the item's index plus one, so the third item reads "3. name  value";
            // indexOf scans items on each bind and returns the first equal item.
            holder.setText(R.id.tv_row, (items.indexOf(rank) + 1) + ". " + rank.getNick_name() + "  " + rank.getValue());
        }));
    }
}
