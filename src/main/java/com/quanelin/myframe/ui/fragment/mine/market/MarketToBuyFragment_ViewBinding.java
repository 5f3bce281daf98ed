/*
 * Binds the four views MarketToBuyFragment uses from its inflated layout and clears them again in
 * unbind. The constructor looks up each id in the source view, casts the view to the field's type
 * and stores it in the fragment.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

public class MarketToBuyFragment_ViewBinding implements Unbinder {
  public MarketToBuyFragment target;

  public MarketToBuyFragment_ViewBinding(MarketToBuyFragment target, View source) {
    this.target = target;

    // Each lookup passes a label naming the field it fills, and the expected class is passed to
    // the cast.
    target.recyclerSell = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.recycler_sell, source, "field 'recyclerSell'"), R.id.recycler_sell, "field 'recyclerSell'", RecyclerView.class);
    target.recyclerTime = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.recycler_time, source, "field 'recyclerTime'"), R.id.recycler_time, "field 'recyclerTime'", RecyclerView.class);
    target.smart_refresh = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.smart_refresh, source, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.buy_layout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.buy_layout, source, "field 'buy_layout'"), R.id.buy_layout, "field 'buy_layout'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    MarketToBuyFragment target = this.target;
    // target is nulled right after this check, so a second unbind call throws instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the fragment holding no views from the torn-down layout.
    target.recyclerSell = null;
    target.recyclerTime = null;
    target.smart_refresh = null;
    target.buy_layout = null;
  }
}
