/*
 * Single-method callback that receives a SmartRefreshLayout through onRefresh.
 */
package app.callback;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface OnRefreshListener {
    void onRefresh(SmartRefreshLayout refreshLayout);
}
