/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), which no registry serves here.
 * SmartRefreshLayout 2 (com.scwang.smart.refresh) can't be handed on to: its layout implements the support library's
 * android.support.v4.view.NestedScrollingParent, which is not on this class path. So this plain layout keeps the
 * listeners the app sets (app.callback.OnRefreshListener for refresh, OnSelectedListener for load-more) and runs them
 * when a refresh or load-more is asked for; finishing one ends it.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.callback.OnRefreshListener;
import app.callback.OnSelectedListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    public OnRefreshListener refreshListener;
    public OnSelectedListener loadMoreListener;
    public boolean enableLoadMore = true;
    public boolean enableRefresh = true;
    public boolean refreshing;
    public boolean loading;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshHeader(View header) {
    }

    public void setRefreshFooter(View footer) {
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnSelectedListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    /** Starts a refresh after the delay (ms), as a pull down does. */
    public boolean autoRefresh(int delay) {
        return enableRefresh && postDelayed(() -> {
            refreshing = true;
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        }, delay);
    }

    /** Starts a load-more, as a pull up at the end of the list does. */
    public boolean autoLoadMore() {
        if (!enableLoadMore || loadMoreListener == null) {
            return false;
        }
        loading = true;
        loadMoreListener.onSelect(this);
        return true;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
    }

    @Override
    public void finishLoadMore() {
        loading = false;
    }
}
