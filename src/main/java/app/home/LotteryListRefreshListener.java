package app.home;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.home.LotteryDetailListActivity;

import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;

import presenter.LotteryListPresenter;

import request.LotteryListRequest;

import refresh.RefreshView;

public final class LotteryListRefreshListener implements OnRefreshListener, OnSelectedListener {
    public final LotteryDetailListActivity activity;
    public final LotteryListRequest request;

    public LotteryListRefreshListener(LotteryDetailListActivity lotteryDetailListActivity,LotteryListRequest request){
        this.activity=lotteryDetailListActivity;
        this.request=request;
    }

    /**
     * Loads the next page. pageNo is advanced before the request is built, so the first load-more
     * after a refresh asks for page 2.
     */
    @Override
    public void onSelect(RefreshView adapterholder) {
        // The shared request object is mutated and reused, not copied.
        activity.pageNo++;
        request.setPageNo(activity.pageNo);
        ((LotteryListPresenter) activity.presenter).requestList(request);
        ((SmartRefreshLayout) adapterholder).ᖐ();
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        // A refresh always restarts paging at page 1, whatever page was reached.
        activity.pageNo=1;
        request.setPageNo(activity.pageNo);
        ((LotteryListPresenter) activity.presenter).requestList(request);
        refreshLayout.ẚ();
    }
}
