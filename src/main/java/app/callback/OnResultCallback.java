/*
 * Callback taking a RefreshLayout and two RefreshState values, named lastPosition and
 * currentPosition.
 */
package app.callback;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnResultCallback {
    void onResult(RefreshLayout item, RefreshState lastPosition, RefreshState currentPosition);
}
