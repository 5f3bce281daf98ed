/*
 * Shows bank transfer recharge records page by page, 15 to a page, with request type 2. initView
 * builds the request, the list and the empty view, gives the refresh and load-more listeners the
 * same request, and asks RechargePresenter for the first page. Replies come back through
 * onRecordsLoaded.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import android.view.LayoutInflater;

import app.adapter.MultiTypeAdapter;
import app.dispatch.ToastUtil;
import app.presenter.RechargePresenter;
import app.ui.listener.UnlineRechargeRefreshListener;
import base.BaseFragment;
import request.RechargeLogRequest;
import response.RecordListResponse;

/**
 * The bank transfer recharge records, paged (pull to refresh, load more); app.presenter.PresenterCallback kind 9
 * hands it each page.
 */
public class UnlineRechargeFragment extends BaseFragment<RechargePresenter> {
    /**
     * Page the next reply belongs to; onRecordsLoaded treats 1 as a fresh list and any other value
     * as more rows.
     */
    public int page = 1;
    public MultiTypeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online_recharge;
    }

    @Override
    public void createPresenter() {
        presenter = new RechargePresenter();
    }

    @Override
    public void initView() {
        RechargeLogRequest request = new RechargeLogRequest();
        request.setType(2);
        request.setPage(page);
        request.setPageSize(15);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Built with no data so the list and its empty view exist before the first page arrives.
        adapter = new MultiTypeAdapter(R.layout.item_recharge_detail, 12, getActivity(), null);
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, recycler, false));
        recycler.setAdapter(adapter);
        SmartRefreshLayout refresh = view.findViewById(R.id.refreshLayout);
        // Both listeners hold the same request object, so they share one page and type setting.
        refresh.setOnRefreshListener(new UnlineRechargeRefreshListener(this, request));
        refresh.setOnLoadMoreListener(new UnlineRechargeRefreshListener(this, request));
        presenter.loadPage(request);
    }

    /**
     * The record list sits one level inside the reply's data, hence the double getData.
     */
    public void onRecordsLoaded(RecordListResponse response) {
        // A failed reply only toasts its message and leaves the list as it was.
        if (!response.isSuccess()) {
            ToastUtil.show(response.getMsg());
        } else if (page == 1) {
            adapter.setData(response.getData().getData());
        } else {
            adapter.addData(response.getData().getData());
        }
    }
}
