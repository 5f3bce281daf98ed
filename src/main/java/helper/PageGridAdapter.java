/*
 * Presents one page of a FGridViewPager as a BaseAdapter by mapping each local position to the
 * global index page * pageSize + position. Items and views come from the pager's gridAdapter. Both
 * itemCount and pageSize are re-read from gridInfo on each call.
 */
package helper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sd.lib.viewpager.FGridViewPager;

import app.ui2.ItemPagerAdapter;
import grid.GridPageInfo;

/** One page of a paged grid: the grid adapter's items from page * pageSize on, at most pageSize of them. */
public final class PageGridAdapter extends BaseAdapter {
    public final ItemPagerAdapter pagerAdapter;
    public final int page;

    public PageGridAdapter(ItemPagerAdapter pagerAdapter, int page) {
        this.pagerAdapter = pagerAdapter;
        this.page = page;
    }

    private FGridViewPager pager() {
        return (FGridViewPager) pagerAdapter.host;
    }

    @Override
    public int getCount() {
        GridPageInfo info = pager().gridInfo;
        // Example with itemCount 10 and pageSize 4: page 0 gives 4, page 2 gives min(4, 2) = 2,
        // and page 3 gives max(0, -2) = 0. The clamp keeps pages past the end empty.
        return Math.max(0, Math.min(info.pageSize, info.itemCount - page * info.pageSize));
    }

    @Override
    public Object getItem(int position) {
        return pager().gridAdapter.getItem(page * pager().gridInfo.pageSize + position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the global index, so ids are unique across pages but shift when pageSize
        // changes.
        return page * pager().gridInfo.pageSize + position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is passed on unchanged, so the grid adapter must accept a view recycled from
        // any page.
        return pager().gridAdapter.getView(page * pager().gridInfo.pageSize + position, convertView, parent);
    }
}
