package com.quanelin.myframe.ui.fragment.live;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter.MultiTypeAdapter;
import app.callback.OnRefreshListener;
import app.ui.callback.CallbackDispatcher;
import base.BaseFragment;
import follow.FollowPresenter;
import request.VideoListRequest;
import response.NetInitializer;

/**
 * Follow tab: the rooms of the followed anchors, a page at a time (CallbackDispatcher loads the next page).
 */
public class FollowFragment extends BaseFragment<FollowPresenter> {
    /** The room type of the followed anchors' rooms. */
    public static final int ROOM_TYPE = -1;

    public SmartRefreshLayout smartRefresh;
    public MultiTypeAdapter adapter;
    public RefreshLayout selection;
    public int pageIndex = 1;
    /** The last page of rooms, whose has_next the room pager reads. */
    public NetInitializer lastPage;
    public final VideoListRequest localeHelper = new VideoListRequest();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    public void createPresenter() {
        presenter = new FollowPresenter();
    }

    @Override
    public void initView() {
        smartRefresh = view.findViewById(R.id.smart_refresh);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new MultiTypeAdapter(R.layout.item_lottery_live, 3, getActivity(), null);
        adapter.itemClickListener = (position, row, a) -> com.quanelin.myframe.ui.activity.room.RoomMainActivity.open(getActivity(), adapter.data, position, ROOM_TYPE, lastPage);
        recycler.setAdapter(adapter);
        localeHelper.setRoomType(ROOM_TYPE);
        localeHelper.setPageSize(20);
        smartRefresh.setOnRefreshListener((OnRefreshListener) layout -> initData());
        smartRefresh.setOnLoadMoreListener(new CallbackDispatcher(0, this));
    }

    @Override
    public void initData() {
        pageIndex = 1;
        localeHelper.setPage(pageIndex);
        presenter.loadFiltered(localeHelper);
    }

    /** Page 1 replaces the rooms, a later page adds to them; null (a failed load) keeps them. */
    public void showRooms(NetInitializer response, int page) {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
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
