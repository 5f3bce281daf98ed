/*
 * Finds RunLotteryFragment's lottery list and refresh layout in the given root view by id and
 * stores them on the fragment, failing if either view is missing or of the wrong type; unbind
 * clears them again.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.quanelin.myframe.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import binding.ButterKnifeUtils;

/**
 * Wires RunLotteryFragment's views.
 */
public class RunLotteryFragment_ViewBinding implements Unbinder {
  public RunLotteryFragment target;

  public RunLotteryFragment_ViewBinding(RunLotteryFragment target, View source) {
    this.target = target;
    target.recyclerLotteryOpen = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.recycler_lottery_open, source, "field 'recyclerLotteryOpen'"), R.id.recycler_lottery_open, "field 'recyclerLotteryOpen'", RecyclerView.class);
    target.smart_refresh = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.smart_refresh, source, "field 'smart_refresh'"), R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    RunLotteryFragment target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the view fields so that a repeated call reaches the check above and
    // throws.
    this.target = null;
    target.recyclerLotteryOpen = null;
    target.smart_refresh = null;
  }
}
