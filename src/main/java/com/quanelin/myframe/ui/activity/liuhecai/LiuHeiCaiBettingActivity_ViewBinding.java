/*
 * Wires LiuHeiCaiBettingActivity's views: timeStamp is found and cast into its field. The back
 * icon has no field of its own; it gets an ActivityClickListener with index 2 and is kept in
 * icBackView. unbind clears timeStamp and then detaches that listener.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import app.ui.click.ActivityClickListener;

import com.quanelin.myframe.R;

public class LiuHeiCaiBettingActivity_ViewBinding implements Unbinder {
  public LiuHeiCaiBettingActivity target;

  public View icBackView;

  public LiuHeiCaiBettingActivity_ViewBinding(final LiuHeiCaiBettingActivity target, View source) {
    this.target = target;

    View view;
    target.timeStamp = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.timeStamp, source, "field 'timeStamp'"), R.id.timeStamp, "field 'timeStamp'", TextView.class);
    // The back icon is bound only for its click, so it is stored just in this binding.
    view = ButterKnifeUtils.findRequiredView(R.id.ic_back, source, "method 'onClick'");
    icBackView = view;
    view.setOnClickListener(new ActivityClickListener(this, target, 2));
  }

  @Override
  public final void unbind() {
    LiuHeiCaiBettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeStamp = null;

    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
