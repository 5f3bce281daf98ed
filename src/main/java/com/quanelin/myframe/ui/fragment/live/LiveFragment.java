package com.quanelin.myframe.ui.fragment.live;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.activity.room.RoomMainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter.MultiTypeAdapter;
import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;
import base.BaseFragment;
import contract.RefreshableList;
import presenter.LivePresenter;
import response.NetInitializer;

/**
 * Live tab: a two-column grid of the rooms live now; pull to refresh, pull up for the next page.
 */
public class LiveFragment extends BaseFragment<LivePresenter> {
    /** The room type of the live list. */
    public static final int ROOM_TYPE = 1;
    public static int refreshFlag;

    public SmartRefreshLayout smartRefresh;
    public MultiTypeAdapter adapter;
    public int pageIndex = 1;
    /** The last page of rooms, whose has_next the room pager reads. */
    public NetInitializer lastPage;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    public void createPresenter() {
        presenter = new LivePresenter();
    }

    @Override
    public void initView() {
        smartRefresh = view.findViewById(R.id.smart_refresh);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new MultiTypeAdapter(R.layout.item_lottery_live, 3, getActivity(), null);
        adapter.itemClickListener = (position, row, a) -> RoomMainActivity.open(getActivity(), adapter.data, position, ROOM_TYPE, lastPage);
        recycler.setAdapter(adapter);
        smartRefresh.setOnRefreshListener((OnRefreshListener) layout -> ((RefreshableList) presenter).refresh());
        smartRefresh.setOnLoadMoreListener((OnSelectedListener) layout -> presenter.load(++pageIndex));
    }

    @Override
    public void initData() {
        ((RefreshableList) presenter).refresh();
    }

    /** Page 1 replaces the rooms, a later page adds to them; null (a failed load) keeps them. */
    public void showRooms(NetInitializer response, int page) {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        if (page == 1) {
            pageIndex = 1;
        }
        if (response == null || response.getCode() != 0) {
            return;
        }
        lastPage = response;
        if (page == 1) {
            adapter.setData(response.getData().getList());
        } else {
            adapter.addData(response.getData().getList());
        }
        smartRefresh.setEnableLoadMore(response.getData().isHas_next());
    }
}
