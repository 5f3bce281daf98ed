/*
 * Binds OrderFragment's recycler, refresh layout and orderlayout from the inflated view and clears
 * them in unbind; it wires no click handlers.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

public class OrderFragment_ViewBinding implements Unbinder {
  public OrderFragment target;

  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    // Each id is looked up, labelled with the field it fills, and cast to that field's class.
    target.recycler = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smart_refresh = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.smart_refresh, source, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.orderlayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.orderlayout, source, "field 'orderlayout'"), R.id.orderlayout, "field 'orderlayout'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    OrderFragment target = this.target;
    // Calling unbind twice throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.smart_refresh = null;
    target.orderlayout = null;
  }
}
