/*
 * Binds LiveSerchActivity's list, refresh layout, search field and clear icon into its fields.
 * Clicks on reset_search and tv_qx go to LiveSearchClickListener instances that differ only by an
 * index. unbind clears the fields and both listeners, and a second call throws.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.quanelin.myframe.R;

import binding.ButterKnifeUtils;

import app.ui3.LiveSearchClickListener;

@SuppressWarnings("all")
public class LiveSerchActivity_ViewBinding implements Unbinder {
    public LiveSerchActivity target;

    public View resetSearchView;
    public View tvQxView;

    public LiveSerchActivity_ViewBinding(final LiveSerchActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerFollow = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.recycler_follow, source, "field 'recyclerFollow'"), R.id.recycler_follow, "field 'recyclerFollow'", RecyclerView.class);
        target.smartRefresh = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.etSerch = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.et_serch, source, "field 'etSerch'"), R.id.et_serch, "field 'etSerch'", EditText.class);
        // reset_search is both a field and a click target, so one lookup serves for the cast and
        // for the listener.
        view = ButterKnifeUtils.findRequiredView(R.id.reset_search, source, "field 'resetSearch' and method 'onClick'");
        target.resetSearch = ButterKnifeUtils.castView(view, R.id.reset_search, "field 'resetSearch'", ImageView.class);
        resetSearchView = view;
        // Index 0 is given to reset_search and index 1 to tv_qx. These are the same two ids listed
        // in the activity's onClick annotation.
        view.setOnClickListener(new LiveSearchClickListener(target, 0));
        // tv_qx has no field on the activity. The view is kept only so unbind can detach its
        // listener.
        view = ButterKnifeUtils.findRequiredView(R.id.tv_qx, source, "method 'onClick'");
        tvQxView = view;
        view.setOnClickListener(new LiveSearchClickListener(target, 1));
    }

    @Override
    public final void unbind() {
        LiveSerchActivity target = this.target;
        // target is set to null just after this check, so a repeated unbind throws rather than
        // running twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerFollow = null;
        target.smartRefresh = null;
        target.etSerch = null;
        target.resetSearch = null;

        // Each listener holds the activity, so it is detached from its stored view before that
        // reference is cleared.
        resetSearchView.setOnClickListener(null);
        resetSearchView = null;
        tvQxView.setOnClickListener(null);
        tvQxView = null;
    }
}
