/*
 * Binds MyBetFragment's recycler, refreshLayout and linearlayout from the inflated layout as
 * required views cast to their field types. unbind clears them and throws if it is called a second
 * time.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

public class MyBetFragment_ViewBinding implements Unbinder {
  public MyBetFragment target;

  public MyBetFragment_ViewBinding(MyBetFragment target, View source) {
    this.target = target;

    target.recycler = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.refreshLayout, source, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.linearlayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.linearlayout, source, "field 'linearlayout'"), R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    MyBetFragment target = this.target;
    // The first unbind clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
    target.linearlayout = null;
  }
}
