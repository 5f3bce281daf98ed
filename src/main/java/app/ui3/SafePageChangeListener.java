/*
 * Sends "safeDetail_refresh" to the app-wide observable whenever the pager selects position 2.
 * Scrolling and the selection of any other position do nothing.
 */
package app.ui3;

import com.quanelin.myframe.MyApplication;

import app.widget.OnPageChangeCallback;

public final class SafePageChangeListener implements OnPageChangeCallback {

    @Override
    public final void onPageSelected(int position) {
        if (2 == position){
            MyApplication.app.observable.notifyObservers("safeDetail_refresh");
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
