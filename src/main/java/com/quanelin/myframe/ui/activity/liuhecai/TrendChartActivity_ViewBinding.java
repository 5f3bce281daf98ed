/*
 * Looks up the back view in the source and routes its click to the target through
 * ActivityClickListener. unbind clears the listener and both references.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;

import butterknife.Unbinder;

import app.ui.click.ActivityClickListener;
import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

/**
 * Binds the back click of TrendChartActivity (ActivityClickListener kind 3).
 */
public class TrendChartActivity_ViewBinding implements Unbinder {
  public TrendChartActivity target;

  public View backView;

  public TrendChartActivity_ViewBinding(final TrendChartActivity target, View source) {
    this.target = target;
    backView = ButterKnifeUtils.findRequiredView(R.id.back, source, "method 'OnClick'");
    backView.setOnClickListener(new ActivityClickListener(this, target, 3));
  }

  @Override
  public final void unbind() {
    // A null target marks bindings already cleared, so a second unbind throws instead of touching
    // the cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
