/*
 * Binds HomeFragment's tab layout and pager to views found by id in the given root, and attaches
 * click listeners to the customer button and the search bar. unbind reverses this once: it clears
 * the fragment's fields and detaches both listeners, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import binding.ButterKnifeUtils;

import app.home.HomeClickListener;

import com.quanelin.myframe.R;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  /**
   * The click views are held here so that unbind can remove their listeners even though the
   * fragment keeps no field for them.
   */
  public View customerView;

  public View searchView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = ButterKnifeUtils.findRequiredView(R.id.customer, source, "method 'onClick'");
    customerView = view;
    view.setOnClickListener(new HomeClickListener(target, 0));
    view = ButterKnifeUtils.findRequiredView(R.id.serch_layout, source, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new HomeClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    customerView.setOnClickListener(null);
    customerView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
