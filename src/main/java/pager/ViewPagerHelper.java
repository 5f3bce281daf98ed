package pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** The view of a ViewPager's current page: the child laid out at the pager's scroll position. */
public final class ViewPagerHelper {
    private ViewPagerHelper() {
    }

    public static View getCurrentView(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            ViewPager.LayoutParams params = (ViewPager.LayoutParams) child.getLayoutParams();
            if (!params.isDecor && child.getLeft() - pager.getScrollX() == 0) {
                return child;
            }
        }
        return null;
    }
}
