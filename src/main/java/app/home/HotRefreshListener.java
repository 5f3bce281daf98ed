/*
 * Drives paging for a HotFragment list by writing page numbers into one shared VideoListRequest
 * and asking the fragment's presenter, cast to HotPresenter, to fetch. Load-more advances the
 * fragment's pageIndex, and pull-to-refresh reloads the banner and restarts at page 1. Both store
 * the triggering layout in fragment.adapterHolder.
 */
package app.home;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.ui.fragment.home.HotFragment;

import request.VideoListRequest;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import presenters.HotPresenter;

import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;

public final class HotRefreshListener implements OnRefreshListener, OnSelectedListener {
    public final HotFragment fragment;
    public final VideoListRequest request;

    public HotRefreshListener(HotFragment hotFragment,VideoListRequest request){
        fragment=hotFragment;
        this.request=request;
    }

    @Override
    public void onSelect(RefreshLayout adapterholder) {
        fragment.adapterHolder = adapterholder;
        // pageIndex is incremented before setPage, so the request asks for the next page; from
        // page 1 it asks for 2.
        fragment.pageIndex++;
        request.setPage(fragment.pageIndex);
        ((HotPresenter) fragment.presenter).requestList(request);
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        fragment.adapterHolder = refreshLayout;
        ((HotPresenter) fragment.presenter).loadBanner();
        ((HotPresenter) fragment.presenter).refreshBanner();
        // The reset to 1 comes after the banner calls and before requestList, so the list restarts
        // from its first page.
        fragment.pageIndex = 1;
        request.setPage(fragment.pageIndex);
        ((HotPresenter) fragment.presenter).requestList(request);
    }
}
