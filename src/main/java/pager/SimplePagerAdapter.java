package pager;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/** A PagerAdapter whose pages answer one position rule for all pages and are removed by position first. */
public abstract class SimplePagerAdapter extends PagerAdapter {

    public abstract int getItemPosition();

    public abstract void destroyItem(int position, ViewGroup container, Object object);

    @Override
    public int getItemPosition(Object object) {
        return getItemPosition();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyItem(position, container, object);
    }
}
