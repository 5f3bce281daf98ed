/*
 * Shows sell offers (type 2) in a paged, pull-to-refresh list with no price filter, and opens
 * SellCoinActivity when the sell_coin view is clicked. initView builds one GoldListRequest shared
 * with MarketToSelListener, which adjusts its page before each presenter load. Replies come back
 * through onRecordsLoaded or httpError.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.market.SellCoinActivity;

import java.util.List;

import app.dispatch.ToastUtil;
import app.lottery.ui.OptionAdapter;
import app.presenter.order.OrderListPresenterB;

import request.GoldListRequest;

import contract.MarketOrderView;

import base.BaseFragment;

import response.GoldOrderResponse;
import response.RecordItem;
import response.GoldListResponse;

import com.quanelin.myframe.R;

public class MarketToSelFragment extends BaseFragment<OrderListPresenterB> implements MarketOrderView {

    @BindView(R.id.recycler_sell)
    RecyclerView recyclerSell;
    @BindView(R.id.sell_coin)
    LinearLayout sellCoin;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    /**
     * Page counter shared with the listener; page 1 replaces the list, later pages extend it.
     */
    public int page = 1;
    public final int pageSize = 10;
    public OptionAdapter sellAdapter;
    public GoldListRequest queryParams;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_tosell;
    }

    @Override
    public final void createPresenter() {
        presenter = new OrderListPresenterB();
    }

    @Override
    public final void initView() {
        queryParams = new GoldListRequest();
        // Type 2 selects sell offers; only page and pageSize change afterwards.
        queryParams.setType(2);
        queryParams.setPage(page);
        queryParams.setPageSize(pageSize);
        recyclerSell.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Both listeners wrap this fragment, so they share its page and query.
        smart_refresh.setOnRefreshListener(new MarketToSelListener(this));
        smart_refresh.setOnLoadMoreListener(new MarketToSelListener(this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads on every resume starting again from the first page.
        page = 1;
        queryParams.setPage(page);
        presenter.loadDetailB(queryParams);
        showLoading();
    }


    @Override
    public final void onRecordsLoaded(GoldListResponse data) {
        hideLoading();
        if (data.getCode() == 200) {
            List<RecordItem> list = data.getData();
            // Created from the first successful page only; later replies reuse it.
            if (sellAdapter == null) {
                sellAdapter = new OptionAdapter(R.layout.item_sell_buy, list, getActivity(), 2, 9);
                recyclerSell.setAdapter(sellAdapter);
            }
            // Example: a load-more makes page 2 and its rows are appended; refresh returns to page
            // 1 and replaces them.
            if (page == 1) {
                sellAdapter.setData(list);
            } else {
                sellAdapter.addData(list);
            }
        }
    }

    @Override
    public final void onCreateOrder(GoldOrderResponse data) {

    }

    @Override
    public final void onEmptyData() {

    }

    @Override
    public final void httpError(String error) {
        hideLoading();
        ToastUtil.show(error);
    }

    /**
     * Named in the sell_coin click wiring of MarketToSelFragment_ViewBinding.
     */
    @OnClick(R.id.sell_coin)
    public void onClick(){
        startActivity(new Intent(getActivity(), SellCoinActivity.class));
    }
}
