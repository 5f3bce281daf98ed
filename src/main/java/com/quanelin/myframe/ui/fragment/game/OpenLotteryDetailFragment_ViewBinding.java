/*
 * Binds the two views of OpenLotteryDetailFragment, the recycler and the smart-refresh layout, by
 * resource id and clears them on unbind. The constructor fails if either view is missing from the
 * source layout or has the wrong class.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

public class OpenLotteryDetailFragment_ViewBinding implements Unbinder {
  public OpenLotteryDetailFragment target;

  public OpenLotteryDetailFragment_ViewBinding(OpenLotteryDetailFragment target, View source) {
    this.target = target;

    target.recycler = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.smartRefresh = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    OpenLotteryDetailFragment target = this.target;
    // Unbinding a second time throws IllegalStateException because target is nulled on the first
    // call. Once unbound, the fragment's view fields stay null until a new binding is made.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.smartRefresh = null;
  }
}
