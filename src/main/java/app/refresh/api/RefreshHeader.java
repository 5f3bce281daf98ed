/*
 * Contract for a SmartRefreshLayout component. It exposes its View and SpinnerStyle, receives the
 * RefreshKernel on initialization and takes primary colors. It is called on release, on animation
 * start and on finish, each time with a LayoutProvider.
 */
package app.refresh.api;

import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public interface RefreshHeader extends RefreshComponent {
    SpinnerStyle getSpinnerStyle();

    View getView();

    void onInitialized(RefreshKernel kernel, int first, int second);

    int onFinish(LayoutProvider layoutProvider, boolean success);

    void onReleased(LayoutProvider layoutProvider, int first, int second);

    void onStartAnimator(LayoutProvider layoutProvider, int first, int second);

    void setPrimaryColors(int... colors);
}
