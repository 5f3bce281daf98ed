/*
 * Supplies pager pages from one of two hosts chosen by type. With type 0, each page is an existing
 * image view of the gallery, moved into the pager. With any other type, each page is a fresh
 * DividerGridLayout filled by a PageGridAdapter for that page index. The host is cast on each call
 * according to type, so it must be the matching class.
 */
package app.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.sd.lib.viewpager.FGridViewPager;

import grid.GridPageInfo;
import helper.PageGridAdapter;
import listener.ClickListener;
import pager.SimplePagerAdapter;
import widget.DividerGridLayout;
import app.drawables.ViewCallback;

/**
 * Pages either the images of an {@link ImageGalleryView} or the grid pages of a {@link FGridViewPager}.
 */
public final class ItemPagerAdapter extends SimplePagerAdapter {
    public final ViewGroup host;
    public int type;

    public ItemPagerAdapter(ImageGalleryView host) {
        this(host, 0);
    }

    public ItemPagerAdapter(ViewGroup host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final int getItemPosition() {
        return POSITION_NONE;
    }

    @Override
    public final int getCount() {
        switch (type) {
            default: {
                GridPageInfo gridViewInfo = ((FGridViewPager) host).gridInfo;
                // Page count is itemCount divided by pageSize, rounded up: 10 items at 4 per page
                // gives 2 remainder 2, so 3 pages, while 8 items gives exactly 2. pageSize must be
                // non-zero.
                return gridViewInfo.itemCount % gridViewInfo.pageSize == 0 ?
                        gridViewInfo.itemCount / gridViewInfo.pageSize : gridViewInfo.itemCount / gridViewInfo.pageSize + 1;
            }
            case 0: {
                ImageGalleryView galleryView = (ImageGalleryView) host;
                // A null image list counts as no pages.
                if (null != galleryView.images) {
                    return galleryView.images.size();
                }
                return 0;
            }

        }
    }

    @Override
    public final boolean isViewFromObject(View view, Object o) {
        // Pages are returned as the views themselves, so identity identifies them.
        return view == o;
    }

    @Override
    public final void destroyItem(int position, ViewGroup container, Object object) {
        switch (type) {
            // Gallery views are not removed here; instantiateItem detaches an image from any
            // parent before adding it, so a reused image is moved rather than added twice.
            case 0:
                break;
            default:
                container.removeView((View) object);
                break;
        }
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        switch (type) {
            case 0: {
                final ImageGalleryView galleryView = (ImageGalleryView) host;
                final View view;
                // A null list or a null entry yields a null page, with nothing added to the
                // container.
                if (null != galleryView.images && galleryView.images.get(position) != null) {
                    int real = position % galleryView.images.size();
                    view = (ImageView) galleryView.images.get(real);
                    view.setOnClickListener(new ClickListener(11, this));
                    if (null != galleryView.pendingViews) {
                        galleryView.pendingViews.isEmpty();
                    }
                    ViewGroup parent = (ViewGroup) view.getParent();
                    if (parent != null) parent.removeView(view);
                    container.addView(view);

                } else {
                    view = null;
                }
                return view;
            }
            default: {
                FGridViewPager pager = (FGridViewPager) host;
                DividerGridLayout root = new DividerGridLayout(pager.getContext());
                // A span count below 1 is raised to 1, so for example 0 gives a single span.
                root.spanCount = pager.spanCount < 1 ? 1 : pager.spanCount;
                // Dividers are copied only when the pager has them; otherwise the layout keeps its
                // own.
                if (null != pager.horizontalDivider) root.horizontalDivider = pager.horizontalDivider;
                if (null != pager.verticalDivider) root.verticalDivider = pager.verticalDivider;

                BaseAdapter adapter = new PageGridAdapter(this, position);
                BaseAdapter oldAdapter = root.adapter;
                ViewCallback observer = root.recycler;
                // The layout's observer is moved from any previous adapter to the new one before
                // populating, so it follows only this page's adapter.
                if (oldAdapter != null) oldAdapter.unregisterDataSetObserver(observer);
                root.adapter = adapter;
                adapter.registerDataSetObserver(observer);
                root.populateFromAdapter();
                container.addView(root);
                return root;
            }
        }
    }

}
