package app.ui.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineRechargeFragment;

import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;
import app.presenter.RechargeView;
import app.refresh.RefreshHost;
import app.request.PagedRequest;

public final class OnlineRechargeRefreshListener implements OnRefreshListener, OnSelectedListener {
    public final OnlineRechargeFragment fragment;
    public final PagedRequest pager;

    public OnlineRechargeRefreshListener(OnlineRechargeFragment onlineRechargeFragment, PagedRequest pagedRequest) {
        this.fragment = onlineRechargeFragment;
        this.pager = pagedRequest;
    }

    @Override
    public final void onSelect(RefreshHost refreshHost) {
        OnlineRechargeFragment onlineRechargeFragment = this.fragment;
        int i = onlineRechargeFragment.page + 1;
        onlineRechargeFragment.page = i;
        PagedRequest pagedRequest = this.pager;
        pagedRequest.setPage(i);
        RechargeView rechargeView = (RechargeView) onlineRechargeFragment.presenter;
        onlineRechargeFragment.getActivity();
        rechargeView.loadPage(pagedRequest);
        ((SmartRefreshLayout) refreshHost).ᖐ();
    }

    @Override
    public final void onRefresh(SmartRefreshLayout refreshLayout) {
        OnlineRechargeFragment onlineRechargeFragment = this.fragment;
        onlineRechargeFragment.page = 1;
        PagedRequest pagedRequest = this.pager;
        pagedRequest.setPage(1);
        RechargeView rechargeView = (RechargeView) onlineRechargeFragment.presenter;
        onlineRechargeFragment.getActivity();
        rechargeView.loadPage(pagedRequest);
        refreshLayout.ẚ();
    }
}
