package app.ui.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineRechargeFragment;

import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;
import app.presenter.RechargePresenter;
import app.refresh.RefreshHost;
import app.request.PagedRequest;

public final class UnlineRechargeRefreshListener implements OnRefreshListener, OnSelectedListener {
    public final UnlineRechargeFragment fragment;
    public final PagedRequest pager;

    public UnlineRechargeRefreshListener(UnlineRechargeFragment unlineRechargeFragment, PagedRequest pagedRequest) {
        this.fragment = unlineRechargeFragment;
        this.pager = pagedRequest;
    }

    @Override
    public final void onSelect(RefreshHost refreshHost) {
        UnlineRechargeFragment unlineRechargeFragment = this.fragment;
        int i = unlineRechargeFragment.page + 1;
        unlineRechargeFragment.page = i;
        PagedRequest pagedRequest = this.pager;
        pagedRequest.setPage(i);
        ((RechargePresenter) unlineRechargeFragment.presenter).loadPage(pagedRequest);
        ((SmartRefreshLayout) refreshHost).ᖐ();
    }

    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {
        UnlineRechargeFragment unlineRechargeFragment = this.fragment;
        unlineRechargeFragment.page = 1;
        PagedRequest pagedRequest = this.pager;
        pagedRequest.setPage(1);
        ((RechargePresenter) unlineRechargeFragment.presenter).loadPage(pagedRequest);
        refreshLayout.ẚ();
    }
}
