/*
 * Drives paging for a withdrawal history list. The listener owns the page request and the fragment
 * owns the page counter. Pull-to-refresh resets both to page 1, while load-more advances them by
 * one. Either way the request then goes to the fragment's presenter.
 */
package app.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.mine.WithdrawalDetailsFragment;

import request.PageRequest;

import app.presenter.WithdrawalRequestPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;

public final class WithdrawalDetailsRefreshListener implements OnRefreshListener, OnSelectedListener {
    public final WithdrawalDetailsFragment fragment;
    /**
     * The same instance is reused on every fetch, so only its page value moves.
     */
    public final PageRequest request;

    public WithdrawalDetailsRefreshListener(WithdrawalDetailsFragment withdrawalDetailsFragment, PageRequest withdrawalDetailsRequest) {
        this.fragment = withdrawalDetailsFragment;
        this.request = withdrawalDetailsRequest;
    }

    @Override // app.callback.OnRefreshListener
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        WithdrawalDetailsFragment withdrawalDetailsFragment = this.fragment;
        withdrawalDetailsFragment.page = 1;
        // The request is reset together with the counter, so a following load-more asks for page 2
        // and not for an older page.
        this.request.setPage(1);
        ((WithdrawalRequestPresenter) withdrawalDetailsFragment.presenter).requestWithdrawal(this.request);
        // The indicator closes right after the presenter call.
        smartRefreshLayout.finishRefresh();
    }

    @Override // app.callback.OnSelectedListener
    public final void onSelect(RefreshLayout refreshLayout) {
        WithdrawalDetailsFragment withdrawalDetailsFragment = this.fragment;
        // For example, a counter at 5 becomes 6, and page 6 is requested.
        int i = withdrawalDetailsFragment.page + 1;
        withdrawalDetailsFragment.page = i;
        this.request.setPage(i);
        ((WithdrawalRequestPresenter) withdrawalDetailsFragment.presenter).requestWithdrawal(this.request);
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }
}
