/*
 * Pages a lottery detail list by writing the activity's pageNo into a shared IssueRecordRequest
 * and calling the presenter's loadDetail. Load-more increments pageNo, and refresh resets it to 1.
 */
package app.home;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.home.LotteryDetailListActivity;

import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;

import presenters.LotteryDetailPresenter;

import request.IssueRecordRequest;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class LotteryListRefreshListener implements OnRefreshListener, OnSelectedListener {
    public final LotteryDetailListActivity activity;
    public final IssueRecordRequest request;

    public LotteryListRefreshListener(LotteryDetailListActivity lotteryDetailListActivity,IssueRecordRequest request){
        this.activity=lotteryDetailListActivity;
        this.request=request;
    }

    @Override
    public void onSelect(RefreshLayout adapterholder) {
        activity.pageNo++;
        request.setPage(activity.pageNo);
        ((LotteryDetailPresenter) activity.presenter).loadDetail(request);
        // finishLoadMore runs as soon as loadDetail returns, not from a result callback;
        // finishRefresh below follows the same pattern.
        adapterholder.finishLoadMore();
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        activity.pageNo=1;
        request.setPage(activity.pageNo);
        ((LotteryDetailPresenter) activity.presenter).loadDetail(request);
        refreshLayout.finishRefresh();
    }
}
