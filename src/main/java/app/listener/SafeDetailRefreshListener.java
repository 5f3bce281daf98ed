/*
 * Drives paging for a detail list. The listener owns the request object while the page counter
 * lives on the fragment. Refresh and load-more both update the counter, copy it into the request
 * and pass the request to the fragment's presenter.
 */
package app.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.mine.SafeDetailFragment;

import request.BetPanel;

import app.presenter.SafeDetailHelper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;

public final class SafeDetailRefreshListener implements OnRefreshListener, OnSelectedListener {
    public final SafeDetailFragment fragment;
    /**
     * This is the same object on every call, so only its page changes between fetches.
     */
    public final BetPanel request;

    public SafeDetailRefreshListener(SafeDetailFragment safeDetailFragment, BetPanel safeDetailRequest) {
        this.fragment = safeDetailFragment;
        this.request = safeDetailRequest;
    }

    @Override // app.callback.OnRefreshListener
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        SafeDetailFragment safeDetailFragment = this.fragment;
        // Refresh puts both the counter and the request back to page 1, and the next load-more
        // then asks for page 2.
        safeDetailFragment.page = 1;
        this.request.setPage(1);
        ((SafeDetailHelper) safeDetailFragment.presenter).requestSafeDetail(this.request);
        // The indicator is closed right after the presenter call.
        smartRefreshLayout.finishRefresh();
    }

    @Override // app.callback.OnSelectedListener
    public final void onSelect(RefreshLayout refreshLayout) {
        SafeDetailFragment safeDetailFragment = this.fragment;
        // For example, a counter at 2 becomes 3, and page 3 is requested.
        int i = safeDetailFragment.page + 1;
        safeDetailFragment.page = i;
        this.request.setPage(i);
        ((SafeDetailHelper) safeDetailFragment.presenter).requestSafeDetail(this.request);
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }
}
