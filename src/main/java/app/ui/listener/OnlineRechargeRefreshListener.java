/*
 * Drives paged loading of online recharge records for one fragment. Load-more advances the
 * fragment's page counter and the shared request's page together, and refresh resets both to 1.
 * Each then asks the fragment's presenter to load records and closes the layout's indicator. The
 * request object is shared and changed on every call, so fragment.page and the request's page stay
 * equal as long as both are changed only here.
 */
package app.ui.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineRechargeFragment;

import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import rechargepresenter.OnlineRechargePresenter;
import request.RechargeLogRequest;

public final class OnlineRechargeRefreshListener implements OnRefreshListener, OnSelectedListener {
    public final OnlineRechargeFragment fragment;
    public final RechargeLogRequest pager;

    public OnlineRechargeRefreshListener(OnlineRechargeFragment onlineRechargeFragment, RechargeLogRequest pagedRequest) {
        this.fragment = onlineRechargeFragment;
        this.pager = pagedRequest;
    }

    /**
     * With page 3, the next load-more asks for page 4. The host must be a SmartRefreshLayout, or
     * the cast throws.
     */
    @Override
    public final void onSelect(RefreshLayout refreshHost) {
        OnlineRechargeFragment onlineRechargeFragment = this.fragment;
        int i = onlineRechargeFragment.page + 1;
        onlineRechargeFragment.page = i;
        RechargeLogRequest pagedRequest = this.pager;
        pagedRequest.setPage(i);
        // The fragment's presenter must be an OnlineRechargePresenter.
        OnlineRechargePresenter rechargeView = (OnlineRechargePresenter) onlineRechargeFragment.presenter;
        onlineRechargeFragment.getActivity();
        rechargeView.loadRecords(pagedRequest);
        ((SmartRefreshLayout) refreshHost).finishLoadMore();
    }

    /**
     * Refresh starts over from page 1, however far load-more had gone.
     */
    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {
        OnlineRechargeFragment onlineRechargeFragment = this.fragment;
        onlineRechargeFragment.page = 1;
        RechargeLogRequest pagedRequest = this.pager;
        pagedRequest.setPage(1);
        OnlineRechargePresenter rechargeView = (OnlineRechargePresenter) onlineRechargeFragment.presenter;
        onlineRechargeFragment.getActivity();
        rechargeView.loadRecords(pagedRequest);
        refreshLayout.finishRefresh();
    }
}
