/*
 * Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (not served here): the layout that asked for a
 * refresh or load-more, as listeners receive it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();
}
