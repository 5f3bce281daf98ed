/*
 * Binds the customer service screen's back view, title and web container to its fields. A click on
 * back goes to an ActivityClickListener with index 6. unbind clears the fields and the listener
 * once, and throws if called again.
 */
package com.quanelin.myframe.ui.activity.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import app.ui.click.ActivityClickListener;

import com.quanelin.myframe.R;

public class OrderCustomerActivity_ViewBinding implements Unbinder {
  public OrderCustomerActivity target;

  public View viewBack;

  public OrderCustomerActivity_ViewBinding(final OrderCustomerActivity target, View source) {
    this.target = target;

    View view;
    view = ButterKnifeUtils.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ButterKnifeUtils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Index 6 picks this screen's action in the shared ActivityClickListener. The order screen
    // uses 5.
    view.setOnClickListener(new ActivityClickListener(this, target, 6));
    target.headTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.linWeb = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.lin_web, source, "field 'linWeb'"), R.id.lin_web, "field 'linWeb'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    OrderCustomerActivity target = this.target;
    // A null target means the bindings were cleared before. Throwing stops the calls on the nulled
    // viewBack below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.linWeb = null;

    // viewBack is kept apart from target.back, which is nulled above, so the listener can still be
    // removed here.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
