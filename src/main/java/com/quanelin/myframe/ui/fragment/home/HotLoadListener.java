package com.quanelin.myframe.ui.fragment.home;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.callback.OnSelectedListener;
import request.VideoListRequest;

/**
 * Load-more of the hot tab: asks for the room page after the current one.
 */
public final class HotLoadListener implements OnSelectedListener {
    public final HotFragment fragment;

    public HotLoadListener(HotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelect(RefreshLayout layout) {
        VideoListRequest request = new VideoListRequest();
        request.setPage(++fragment.pageIndex);
        request.setPageSize(20);
        fragment.presenter.requestList(request);
    }
}
