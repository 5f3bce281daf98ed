package com.quanelin.myframe.ui.fragment.room;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.MultiTypeAdapter;
import app.ui.callback.CallbackDispatcher;
import base.BaseFragment;
import net.NetClient;
import presenter.RoomPresenter;

/**
 * A room category tab of the live room's drawer ("cate": the category's room type): its rooms; a picked room is handed
 * to the room through NetworkState (CallbackDispatcher).
 */
public class FragmentRightRoomTab extends BaseFragment<RoomPresenter> {
    /** The live room's drawer that a picked room opens. */
    public static DrawerLayout drawerLayout;
    public ArrayList<NetClient> roomList = new ArrayList<>();
    public int label;
    public MultiTypeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_right_room_tab;
    }

    @Override
    public void createPresenter() {
        presenter = new RoomPresenter();
    }

    @Override
    public void initView() {
        label = requireArguments().getInt("cate");
        RecyclerView list = view.findViewById(R.id.rv_rooms);
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new MultiTypeAdapter(R.layout.item_lottery_live, 3, getActivity(), roomList);
        adapter.itemClickListener = new CallbackDispatcher(7, this);
        list.setAdapter(adapter);
    }

    @Override
    public void initData() {
        presenter.loadRooms(label);
    }

    public void showRooms(List<NetClient> rooms) {
        roomList.clear();
        roomList.addAll(rooms);
        adapter.notifyDataSetChanged();
    }
}
