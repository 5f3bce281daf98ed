/*
 * Single-method callback that receives a RefreshLayout through onSelect.
 */
package app.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnSelectedListener {
    void onSelect(RefreshLayout item);
}
