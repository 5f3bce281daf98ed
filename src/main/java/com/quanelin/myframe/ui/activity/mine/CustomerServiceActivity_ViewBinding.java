/*
 * Binds the customer-service screen's five views into the activity's fields by id, casting each to
 * its field type. It attaches no click listeners, because the activity sets them in initData.
 * unbind clears the five fields once and throws if called again.
 */
package com.quanelin.myframe.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
    public CustomerServiceActivity target;

    /**
     * Assigns the fields only. It keeps no view references, since there are no listeners to detach
     * later.
     */
    public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target, View source) {
        this.target = target;

        target.back = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.back, source, "field 'back'"), R.id.back, "field 'back'", ImageView.class);
        target.headTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
        target.headRight = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.head_right, source, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
        target.tabLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
        target.viewPager = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    /**
     * Nulls target first, so a repeated call finds it null and throws.
     */
    @Override
    public final void unbind() {
        CustomerServiceActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.back = null;
        target.headTitle = null;
        target.headRight = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
