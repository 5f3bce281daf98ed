package app.home;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.home.HotFragment;

import request.LocaleHelper;

import refresh.RefreshView;

import presenter.HotPresenter;

import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;

public final class HotRefreshListener implements OnRefreshListener, OnSelectedListener {
    public final HotFragment fragment;
    public final LocaleHelper request;

    public HotRefreshListener(HotFragment hotFragment,LocaleHelper request){
        fragment=hotFragment;
        this.request=request;
    }

    /**
     * Load-more fetches only the next list page. The banner and header are reloaded only by
     * onRefresh.
     */
    @Override
    public void onSelect(RefreshView adapterholder) {
        // The triggering view is stored on the fragment before the request is sent.
        fragment.adapterHolder = adapterholder;
        fragment.pageIndex++;
        request.setPageIndex(fragment.pageIndex);
        ((HotPresenter) fragment.presenter).requestList(request);
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        fragment.adapterHolder = refreshLayout;
        ((HotPresenter) fragment.presenter).loadBanner();
        ((HotPresenter) fragment.presenter).loadHeaderData();
        // The page index is reset after the banner and header loads start but before the list
        // request, so the list always asks for page 1.
        fragment.pageIndex = 1;
        request.setPageIndex(fragment.pageIndex);
        ((HotPresenter) fragment.presenter).requestList(request);
    }
}
