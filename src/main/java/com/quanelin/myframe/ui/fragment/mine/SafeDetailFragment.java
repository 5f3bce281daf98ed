/*
 * Lists the safe box records as a paged list, 15 rows per page. The first load and every later
 * "safeDetail_refresh" event go through the same path: the layout's refresh listener. The fragment
 * observes the application-wide observable from initView until onDestroyView. Replies arrive at
 * showData, where page decides whether rows replace or extend the list.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Observable;
import java.util.Observer;

import app.adapter.MultiTypeAdapter;
import app.listener.SafeDetailRefreshListener;
import app.presenter.SafeDetailHelper;
import base.BaseFragment;
import request.BetPanel;
import response.BoxResponse;

/**
 * The safe box's records, paged (pull to refresh, load more), reloaded each time its tab is turned to
 * ("safeDetail_refresh"); app.presenter.PresenterCallback kind 2 hands it each page.
 */
public class SafeDetailFragment extends BaseFragment<SafeDetailHelper> implements Observer {
    /**
     * 1 makes the next successful reply replace the list; any other value appends.
     */
    public int page = 1;
    /**
     * The same request object is given to both listeners, so refresh and load-more share its page
     * and size.
     */
    public final BetPanel request = new BetPanel();
    public MultiTypeAdapter adapter;
    public SmartRefreshLayout refresh;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online_recharge;
    }

    @Override
    public void createPresenter() {
        presenter = new SafeDetailHelper();
    }

    @Override
    public void initView() {
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter(R.layout.item_safe_detail, 14, getActivity(), null);
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, recycler, false));
        recycler.setAdapter(adapter);
        refresh = view.findViewById(R.id.refreshLayout);
        refresh.setOnRefreshListener(new SafeDetailRefreshListener(this, request));
        refresh.setOnLoadMoreListener(new SafeDetailRefreshListener(this, request));
        // Set before the first load below, so every request carries a page size of 15.
        request.setPageSize(15);
        // Removed again in onDestroyView, so events stop reaching this fragment once its views are
        // gone.
        MyApplication.app.observable.addObserver(this);
        // The first load reuses the event path, so it and later tab refreshes run the same code.
        update(null, "safeDetail_refresh");
    }

    @Override
    public void update(Observable observable, Object event) {
        if ("safeDetail_refresh".equals(event)) {
            // Calls the listener directly, without the pull animation. Any other event is ignored.
            refresh.refreshListener.onRefresh(refresh);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super runs, so no update can reach views that are being torn down.
        MyApplication.app.observable.deleteObserver(this);
        super.onDestroyView();
    }

    public void showData(BoxResponse response) {
        // A failed reply leaves the list unchanged.
        if (response.isSuccess() && page == 1) {
            adapter.setData(response.getData().getList());
        } else if (response.isSuccess()) {
            adapter.addData(response.getData().getList());
        }
    }
}
