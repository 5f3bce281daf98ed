/*
 * Drives paging for an earnings list. Pull-to-refresh and load-more both edit the fragment's page
 * counter and its shared request object, then ask the fragment's presenter to fetch that page.
 */
package app.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.mine.ExtensionGetMoneyFragment;

import presenter.ExtensionGetMoneyPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;

public final class ExtensionGetMoneyRefreshListener implements OnRefreshListener, OnSelectedListener {
    public final ExtensionGetMoneyFragment fragment;

    public ExtensionGetMoneyRefreshListener(ExtensionGetMoneyFragment extensionGetMoneyFragment) {
        this.fragment = extensionGetMoneyFragment;
    }

    @Override // app.callback.OnRefreshListener
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        ExtensionGetMoneyFragment extensionGetMoneyFragment = this.fragment;
        // The counter and the request page are both reset to 1 so that a later load-more continues
        // from page 2.
        extensionGetMoneyFragment.page = 1;
        extensionGetMoneyFragment.request.setPage(1);
        ((ExtensionGetMoneyPresenter) extensionGetMoneyFragment.presenter).requestExtensionGetMoney(extensionGetMoneyFragment.request);
        // The refresh indicator is closed right after the request is handed to the presenter.
        smartRefreshLayout.finishRefresh();
    }

    @Override // app.callback.OnSelectedListener
    public final void onSelect(RefreshLayout refreshLayout) {
        ExtensionGetMoneyFragment extensionGetMoneyFragment = this.fragment;
        // The page grows by one on each load-more, so page 3 becomes 4 and 4 is written into the
        // request before it is sent.
        int i = extensionGetMoneyFragment.page + 1;
        extensionGetMoneyFragment.page = i;
        extensionGetMoneyFragment.request.setPage(i);
        ((ExtensionGetMoneyPresenter) extensionGetMoneyFragment.presenter).requestExtensionGetMoney(extensionGetMoneyFragment.request);
        ((SmartRefreshLayout) refreshLayout).finishLoadMore();
    }
}
