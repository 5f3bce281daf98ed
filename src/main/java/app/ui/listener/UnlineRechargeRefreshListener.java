/*
 * Drives paged loading of offline recharge records for an UnlineRechargeFragment through
 * RechargePresenter.loadPage. Load-more increments the fragment's page and writes it into the
 * shared request, and refresh resets both to 1. Each then closes the layout's matching indicator.
 */
package app.ui.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineRechargeFragment;

import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;
import app.presenter.RechargePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import request.RechargeLogRequest;

public final class UnlineRechargeRefreshListener implements OnRefreshListener, OnSelectedListener {
    public final UnlineRechargeFragment fragment;
    public final RechargeLogRequest pager;

    public UnlineRechargeRefreshListener(UnlineRechargeFragment unlineRechargeFragment, RechargeLogRequest pagedRequest) {
        this.fragment = unlineRechargeFragment;
        this.pager = pagedRequest;
    }

    /**
     * From page 1, a load-more requests page 2. The host must be a SmartRefreshLayout and the
     * presenter a RechargePresenter, or the casts throw.
     */
    @Override
    public final void onSelect(RefreshLayout refreshHost) {
        UnlineRechargeFragment unlineRechargeFragment = this.fragment;
        int i = unlineRechargeFragment.page + 1;
        unlineRechargeFragment.page = i;
        RechargeLogRequest pagedRequest = this.pager;
        pagedRequest.setPage(i);
        ((RechargePresenter) unlineRechargeFragment.presenter).loadPage(pagedRequest);
        ((SmartRefreshLayout) refreshHost).finishLoadMore();
    }

    /**
     * Page 1 is set in both places before loading, so the list restarts from the first page.
     */
    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {
        UnlineRechargeFragment unlineRechargeFragment = this.fragment;
        unlineRechargeFragment.page = 1;
        RechargeLogRequest pagedRequest = this.pager;
        pagedRequest.setPage(1);
        ((RechargePresenter) unlineRechargeFragment.presenter).loadPage(pagedRequest);
        refreshLayout.finishRefresh();
    }
}
