/*
 * Binds MarketToSelFragment's three views and wires the sell_coin click, then undoes both in
 * unbind. The clicked view is also kept in sellCoinView, which unbind uses to detach the listener
 * after the fragment's fields are nulled.
 */
package com.quanelin.myframe.ui.fragment.mine.market;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.listener.FragmentClickListener;

import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

public class MarketToSelFragment_ViewBinding implements Unbinder {
  public MarketToSelFragment target;

  public View sellCoinView;

  public MarketToSelFragment_ViewBinding(MarketToSelFragment target, View source) {
    this.target = target;

    target.recyclerSell = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.recycler_sell, source, "field 'recyclerSell'"), R.id.recycler_sell, "field 'recyclerSell'", RecyclerView.class);
    View view;
    // One lookup serves both the sellCoin field and the onClick handler, as its label says.
    view = ButterKnifeUtils.findRequiredView(R.id.sell_coin, source, "field 'sellCoin' and method 'onClick'");
    target.sellCoin = ButterKnifeUtils.castView(view, R.id.sell_coin, "field 'sellCoin'", LinearLayout.class);
    sellCoinView = view;
    view.setOnClickListener(new FragmentClickListener(this, target, 1));
    target.smart_refresh = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.smart_refresh, source, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    MarketToSelFragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerSell = null;
    target.sellCoin = null;
    target.smart_refresh = null;

    // Detaches the click listener so the view no longer refers to this binding or the fragment.
    sellCoinView.setOnClickListener(null);
    sellCoinView = null;
  }
}
