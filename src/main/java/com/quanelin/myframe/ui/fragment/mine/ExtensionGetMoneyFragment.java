/*
 * Shows the member's commission records as a paged list. initView asks the presenter for the first
 * page, 15 rows per page. Replies arrive at showRewards, where the current page decides whether
 * the rows replace the list or are appended to it. page and request are public and the fragment is
 * handed to ExtensionGetMoneyRefreshListener, which can reach both.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter.MultiTypeAdapter;
import app.listener.ExtensionGetMoneyRefreshListener;
import base.BaseFragment;
import presenter.ExtensionGetMoneyPresenter;
import request.PageRequest;
import response.RewardLogsResponse;

/**
 * The promotion hub's promotion query tab: the commissions paid to the member, paged (pull to refresh, load more).
 */
public class ExtensionGetMoneyFragment extends BaseFragment<ExtensionGetMoneyPresenter> {
    /**
     * 1 means the next successful reply replaces the list; any other value appends. showRewards
     * reads it when the reply arrives, so it must still hold the page that was requested.
     */
    public int page = 1;
    /**
     * One request object is reused for every load; its page and size persist between calls.
     */
    public final PageRequest request = new PageRequest();
    public MultiTypeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online_recharge;
    }

    @Override
    public void createPresenter() {
        presenter = new ExtensionGetMoneyPresenter();
    }

    @Override
    public void initView() {
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MultiTypeAdapter(R.layout.item_commission, 9, getActivity(), null);
        // Shown by the adapter when it has no rows, for example when the first page comes back
        // empty.
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.empty_view1, recycler, false));
        recycler.setAdapter(adapter);
        SmartRefreshLayout refresh = view.findViewById(R.id.refreshLayout);
        refresh.setOnRefreshListener(new ExtensionGetMoneyRefreshListener(this));
        refresh.setOnLoadMoreListener(new ExtensionGetMoneyRefreshListener(this));
        request.setPage(page);
        request.setPageSize(15);
        presenter.requestExtensionGetMoney(request);
    }

    public void showRewards(RewardLogsResponse response) {
        // A failed reply changes nothing. A successful reply while page is 3 is appended after the
        // rows already shown.
        if (response.isSuccess() && page == 1) {
            adapter.setData(response.getData());
        } else if (response.isSuccess()) {
            adapter.addData(response.getData());
        }
    }
}
