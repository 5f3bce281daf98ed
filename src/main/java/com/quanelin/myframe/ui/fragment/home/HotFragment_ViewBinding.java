/*
 * Binds HotFragment's room list, refresh layout, containers and moving promo image to views found
 * by id in the given root. The promo image's view is also kept here with a click listener
 * attached. unbind clears all six fragment fields, removes that listener and nulls the target, so
 * a second unbind throws IllegalStateException.
 */
package com.quanelin.myframe.ui.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quanelin.myframe.utils.MovingImage;

import app.ui.click.ActivityClickListener;

import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

public class HotFragment_ViewBinding implements Unbinder {
  public HotFragment target;

  public View homeTuiguangView;

  public HotFragment_ViewBinding(final HotFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerLotteryLive = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.recycler_lottery_live, source, "field 'recyclerLotteryLive'"), R.id.recycler_lottery_live, "field 'recyclerLotteryLive'", RecyclerView.class);
    target.smartRefresh = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.layout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", LinearLayout.class);
    // A single lookup serves both the field and the click binding: the same view is cast to
    // MovingImage and also given the listener.
    view = ButterKnifeUtils.findRequiredView(R.id.home_tuiguang, source, "field 'homeTuiguang' and method 'onClick'");
    target.homeTuiguang = ButterKnifeUtils.castView(view, R.id.home_tuiguang, "field 'homeTuiguang'", MovingImage.class);
    homeTuiguangView = view;
    view.setOnClickListener(new ActivityClickListener(this, target, 25));
    target.ownRoot = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.ownRoot, source, "field 'ownRoot'"), R.id.ownRoot, "field 'ownRoot'", ConstraintLayout.class);
    target.mainLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.mainLayout, source, "field 'mainLayout'"), R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
  }

  @Override
  public final void unbind() {
    HotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means any later unbind call fails at the check above.
    this.target = null;

    target.recyclerLotteryLive = null;
    target.smartRefresh = null;
    target.layout = null;
    target.homeTuiguang = null;
    target.ownRoot = null;
    target.mainLayout = null;

    // homeTuiguangView is the binding's own reference, so the listener can still be removed after
    // the fragment's field has been cleared.
    homeTuiguangView.setOnClickListener(null);
    homeTuiguangView = null;
  }
}
