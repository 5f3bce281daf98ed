/*
 * Shows the turnover (code flow) entries page by page, 15 to a page, in a list with an empty view.
 * initView sends the first request, and the refresh and load-more listeners share the same
 * PageRequest and this fragment. Replies come back through showData. Whether a reply replaces or
 * extends the list depends only on the page field at the moment it arrives.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter.MultiTypeAdapter;
import app.listener.WithdrawalDetailsRefreshListener;
import app.presenter.WithdrawalRequestPresenter;
import base.BaseFragment;
import request.PageRequest;
import response.CodeFlowListResponse;

/**
 * The turnover (code flow) details, paged (pull to refresh, load more); app.presenter.PresenterCallback kind 6 hands
 * it each page.
 */
public class WithdrawalDetailsFragment extends BaseFragment<WithdrawalRequestPresenter> {
    /**
     * Page the next reply belongs to; showData treats 1 as a fresh list and any other value as
     * more rows.
     */
    public int page = 1;
    public MultiTypeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online_recharge;
    }

    @Override
    public void createPresenter() {
        presenter = new WithdrawalRequestPresenter();
    }

    @Override
    public void initView() {
        PageRequest request = new PageRequest();
        request.setPage(page);
        request.setPageSize(15);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Built with no data so the list and its empty view exist before the first page arrives.
        adapter = new MultiTypeAdapter(R.layout.item_income, 19, getActivity(), null);
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, recycler, false));
        recycler.setAdapter(adapter);
        SmartRefreshLayout refresh = view.findViewById(R.id.refreshLayout);
        // The two listeners are separate objects but hold the same request object, so both work on
        // one page setting.
        refresh.setOnRefreshListener(new WithdrawalDetailsRefreshListener(this, request));
        refresh.setOnLoadMoreListener(new WithdrawalDetailsRefreshListener(this, request));
        presenter.requestWithdrawal(request);
    }

    public void showData(CodeFlowListResponse response) {
        // Example: with page 1, a reply of 15 entries replaces the list; with page 2, the next 15
        // are appended, giving 30. A failed reply changes nothing.
        if (response.isSuccess() && page == 1) {
            adapter.setData(response.getData());
        } else if (response.isSuccess()) {
            adapter.addData(response.getData());
        }
    }
}
