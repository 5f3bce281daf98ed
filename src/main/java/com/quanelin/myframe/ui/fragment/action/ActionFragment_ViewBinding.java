/*
 * Fills the tab bar and pager fields of an ActionFragment from its inflated view, and fails if
 * either id is missing or has the wrong widget type. unbind sets both fields back to null.
 */
package com.quanelin.myframe.ui.fragment.action;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

public class ActionFragment_ViewBinding implements Unbinder {
  public ActionFragment target;

  public ActionFragment_ViewBinding(ActionFragment target, View source) {
    this.target = target;

    target.tabLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public final void unbind() {
    ActionFragment target = this.target;
    // A repeated unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
