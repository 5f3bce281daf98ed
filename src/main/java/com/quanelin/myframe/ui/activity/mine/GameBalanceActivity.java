/*
 * Shows a pull-to-refresh list of game balances. initPresenter creates the presenter and model,
 * and initView then sets up the list and refresh layout before asking the presenter for the first
 * load. onBalanceLoaded takes a response. On its first call it builds the adapter and the empty
 * view, and on every call with code 0 it replaces the rows. The adapter is given dataList itself,
 * so later responses only refill that list and notify.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.ArrayList;

import app.adapter.MultiTypeAdapter;

import com.quanelin.myframe.R;

import base.BaseActivity;

import response.BalanceResponse;

import contract.GameBalanceView;

import app.ui3.GameBalanceListener;

import model.DefaultModel;

import presenter.GameBalancePresenter;

import request.EscRequest;

import app.ui.holder.Command;

/**
 * 游戏余额查询
 */
public class GameBalanceActivity extends BaseActivity implements GameBalanceView {
    public static final int defaultFlag = 0;
    @BindView(R.id.head_title)
    TextView headTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Row store handed to the adapter. It is cleared and refilled in place and never reassigned,
     * so the adapter keeps seeing the current rows.
     */
    public final ArrayList dataList = new ArrayList<>();
    public MultiTypeAdapter adapter = null;
    public final EscRequest transferRequest = new EscRequest();

    @Override
    public final void initPresenter() {
        presenter = new GameBalancePresenter();
        model = new DefaultModel();
    }

    @Override
    public final void initView() {
        headTitle.setText("游戏余额查询");

        XLinearLayoutManager layoutManager = new XLinearLayoutManager();
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(layoutManager);

        smartRefresh.setRefreshHeader(new ClassicsHeader(this, null));
        smartRefresh.setRefreshFooter(new ClassicsFooter(this, null));

        // Only pull-down refresh is active. The footer and load-more listener are installed but
        // stay idle while load-more is disabled.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new GameBalanceListener(this));
        smartRefresh.setOnLoadMoreListener(new Command(9));

        ((GameBalancePresenter) presenter).loadBalance();
    }

    public final void onBalanceLoaded(BalanceResponse response) {
        // Runs before any check, so the loading indicator is cleared even when the response
        // carries an error code.
        dismissLoading();
        // The adapter is built only on the first response. Later refreshes reuse it along with its
        // empty view and child-click listener instead of attaching a new adapter each time.
        if (adapter == null) {
            this.adapter = new MultiTypeAdapter(R.layout.item_game_balance, 11, this, dataList);
            View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_nodata, smartRefresh, false);
            TextView title = emptyView.findViewById(R.id.tv_title);
            TextView content = emptyView.findViewById(R.id.tv_content);
            title.setText("下分数据会有一定延迟或查无数据");
            content.setText("请下拉刷新或稍后再查询~");
            this.adapter.setEmptyView(emptyView);
            recycler.setAdapter(this.adapter);
            this.adapter.itemChildClickListener = new GameBalanceListener(this);
        }
        // A non-zero code leaves the earlier rows in place. On a first failure the adapter is
        // already attached, so the list shows an empty dataList.
        if (response.getCode() == 0) {
            dataList.clear();
            dataList.addAll(response.getData());
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_game_balance;
    }

    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

}
