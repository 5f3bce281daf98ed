package app.widget;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager's page listener told of a scroll by position and offset only.
 */
public interface OnPageChangeCallback extends ViewPager.OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrolled(position, positionOffset);
    }
}
