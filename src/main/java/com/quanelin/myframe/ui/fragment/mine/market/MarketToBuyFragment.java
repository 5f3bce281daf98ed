/*
 * Shows buy offers (type 1) in a paged, pull-to-refresh list filtered by a price range chosen from
 * a grid. One GoldListRequest, built in initView, is shared with MarketToBuyListener, which edits
 * its page and price bounds before each presenter load. Replies return through onRecordsLoaded,
 * onCreateOrder or httpError. Tapping an offer opens a confirmation popup stored in popupDialog.
 * onCreateOrder closes that popup after opening BuyCoinActivity on success or showing the message
 * as a toast on failure.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.activity.market.BuyCoinActivity;

import java.util.ArrayList;
import java.util.List;

import app.dispatch.ToastUtil;
import app.lottery.ui.OptionAdapter;
import app.presenter.order.OrderListPresenterB;

import request.GoldListRequest;
import bean.PlaybackError;
import request.ResultPanel;

import contract.MarketOrderView;

import base.BaseFragment;

import response.GoldOrderResponse;
import response.RecordItem;
import response.GoldListResponse;

import popup.BetPopup;

import com.quanelin.myframe.R;

public class MarketToBuyFragment extends BaseFragment<OrderListPresenterB> implements MarketOrderView {

    @BindView(R.id.recycler_sell)
    RecyclerView recyclerSell;
    @BindView(R.id.recycler_time)
    RecyclerView recyclerTime;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.buy_layout)
    LinearLayout buy_layout;

    public String orderId;
    /**
     * 1-based page; at 1 the next result replaces the list, above 1 it is appended.
     */
    public int page = 1;
    public final int pageSize = 10;

    public OptionAdapter sellAdapter;
    public OptionAdapter rechargeAdapter;
    public GoldListRequest queryParams;
    public ResultPanel buyModel;
    public final int buyType = 1;// 1购买,2出售
    /**
     * Set by the listener when an offer is tapped; onCreateOrder dismisses it, so it must exist
     * before an order reply arrives.
     */
    public BetPopup popupDialog;
    //充值金额列表
    public ArrayList<PlaybackError> priceRanges;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_tobuy;
    }

    @Override
    public final void createPresenter() {
        presenter = new OrderListPresenterB();
    }

    @Override
    public final void initView() {
        queryParams = new GoldListRequest();
        buyModel = new ResultPanel();
        queryParams.setPage(page);
        queryParams.setPageSize(pageSize);
        queryParams.setType(buyType);

        priceRanges = new ArrayList<>();
        // Each range holds a label and min/max bounds that are copied into the request; the last
        // uses Integer.MAX_VALUE as its open top.
        priceRanges.add(new PlaybackError("10000以下", 0, 10000));
        priceRanges.add(new PlaybackError("10000-30000", 10000, 30000));
        priceRanges.add(new PlaybackError("30000以上", 30000, Integer.MAX_VALUE));

        recyclerTime.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rechargeAdapter = new OptionAdapter(R.layout.item_recharge_money, priceRanges, getActivity(), 7);
        recyclerTime.setAdapter(rechargeAdapter);
        // Selects index 0 in the grid and copies its bounds, 0 and 10000, into the request before
        // the first load.
        rechargeAdapter.setSelectedPosition(DEFAULT_INDEX);
        queryParams.setMinPrice(priceRanges.get(DEFAULT_INDEX).getMin());
        queryParams.setMaxPrice(priceRanges.get(DEFAULT_INDEX).getMax());

        // Each listener instance wraps this fragment, so refresh, load-more and range picks all
        // edit the same page and query.
        smart_refresh.setOnRefreshListener(new MarketToBuyListener(this));
        smart_refresh.setOnLoadMoreListener(new MarketToBuyListener(this));
        rechargeAdapter.onItemLongClickListener = new MarketToBuyListener(this);

        recyclerSell.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads on every resume from page 1 with the current range, which is kept across pauses.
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
            // Built from the first successful page and reused afterwards, so it stays null until a
            // load succeeds.
            if (sellAdapter == null) {
                sellAdapter = new OptionAdapter(R.layout.item_sell_buy, list, getActivity(), buyType, 9);
                recyclerSell.setAdapter(sellAdapter);
            }
            // Example: after two load-mores page is 3 and its rows are appended; a refresh sets
            // page 1 and the list is replaced.
            if (page == 1) {
                sellAdapter.setData(list);
            } else {
                sellAdapter.addData(list);
            }
        }
        // Re-attached after every reply, failed ones included, once an adapter exists.
        if (sellAdapter != null) {
            sellAdapter.itemClickListener = new MarketToBuyListener(this);
        }
    }

    @Override
    public final void onCreateOrder(GoldOrderResponse data) {
        if (data.getCode() == 200) {
            Intent intent = new Intent(getActivity(), BuyCoinActivity.class);
            intent.putExtra("orderId", orderId);
            startActivity(intent);
        } else {
            ToastUtil.show(data.getMsg());
        }
        // Runs on success and failure alike, closing the popup either way.
        popupDialog.dismiss();
    }

    @Override
    public final void onEmptyData() {

    }

    @Override
    public final void httpError(String error) {
        hideLoading();
        ToastUtil.show(error);
    }

}
