package pager;

import androidx.viewpager.widget.ViewPager;

import com.quanelin.myframe.MyApplication;

/**
 * Home tabs' page listener (kind 2, owner HomeFragment): turning to the draw-results tab (page 1) tells the app's
 * observers "lottery_refresh", so RunLotteryFragment reloads its draws.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final int kind;
    public final Object owner;

    public PageChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 1) {
            MyApplication.app.observable.notifyObservers("lottery_refresh");
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
