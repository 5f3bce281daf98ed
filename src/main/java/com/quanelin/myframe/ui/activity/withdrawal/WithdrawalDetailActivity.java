/*
 * Lists the withdrawal records a page at a time in a pull-to-refresh list. One PageRequest serves
 * the whole screen: load sets its page and sends it, and the reply replaces the adapter's rows for
 * page 1 or appends them for any later page. Refresh loads page 1, load-more loads the page after
 * the one last requested, and initView starts with a refresh. The view fields are not assigned in
 * this class, yet initView uses them at once, so they must already be set when it runs.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.adapter.MultiTypeAdapter;
import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;
import base.BaseActivity;
import presenter.ViewRequest;
import presenters.HotPresenter;
import request.PageRequest;
import response.WithdrawLogResponse;

/**
 * The withdrawal records (/member/withdraw-log), paged: pull to refresh, load more.
 */
public class WithdrawalDetailActivity extends BaseActivity implements OnRefreshListener, OnSelectedListener {
    public ImageView back;
    public TextView headTitle;
    public RecyclerView recyclerWithdrawlDetail;
    public SmartRefreshLayout smartRefresh;
    /**
     * Kept across loads: its page is the last one asked for, which load-more adds one to.
     */
    public final PageRequest request = new PageRequest();
    public MultiTypeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_detail;
    }

    @Override
    public void initView() {
        headTitle.setText(R.string.title_withdrawal_detail);
        recyclerWithdrawlDetail.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MultiTypeAdapter(R.layout.item_withdrawal_detail, 20, this, null);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.empty_view1, recyclerWithdrawlDetail, false));
        recyclerWithdrawlDetail.setAdapter(adapter);
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        // Set once, so every page asks for 15 rows.
        request.setPageSize(15);
        onRefresh(smartRefresh);
    }

    void load(int page) {
        request.setPage(page);
        ViewRequest.send(this, HotPresenter.api().withdrawLog(request), data -> {
            WithdrawLogResponse reply = (WithdrawLogResponse) data;
            if (page == 1) {
                adapter.setData(reply.getData().getData());
            } else {
                adapter.addData(reply.getData().getData());
            }
        });
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        load(1);
        // finishRefresh runs right after the request is sent, not when its reply arrives, so the
        // spinner stops before the rows appear.
        refreshLayout.finishRefresh();
    }

    @Override
    public void onSelect(RefreshLayout refreshLayout) {
        // After page 1, load-more asks for page 2; the page number advances as soon as it is set,
        // whether or not that request then succeeds.
        load(request.getPage() + 1);
        refreshLayout.finishLoadMore();
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}
