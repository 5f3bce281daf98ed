/*
 * Binds the activity's back button, title, record list and refresh layout to views found by id in
 * the given root, and attaches a click listener to the back button. unbind runs once: it nulls the
 * four fields and removes that listener, and a second call throws IllegalStateException because
 * target has already been cleared.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.click.ActivityClickListener;

import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

public class LotteryDetailListActivity_ViewBinding implements Unbinder {
  public LotteryDetailListActivity target;

  public View backView;

  public LotteryDetailListActivity_ViewBinding(final LotteryDetailListActivity target, View source) {
    this.target = target;

    View view;
    // The back view is looked up once and used for both the field and the click binding; backView
    // keeps it for unbind.
    view = ButterKnifeUtils.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ButterKnifeUtils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new ActivityClickListener(this, target, 26));
    target.headTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.recyclerLotteryDetail = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.recycler_lottery_detail, source, "field 'recyclerLotteryDetail'"), R.id.recycler_lottery_detail, "field 'recyclerLotteryDetail'", RecyclerView.class);
    target.smartRefresh = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    LotteryDetailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind fails at the check instead of
    // reaching views that are already nulled.
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.recyclerLotteryDetail = null;
    target.smartRefresh = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
