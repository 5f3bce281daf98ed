/*
 * Binds the market screen's views to its fields and sets their click listeners, then undoes both
 * in unbind. The constructor finds each required view in the source tree, casts it and stores it
 * on the target. Five clickable views each get a MarketClickListener with its own index, from 0 to
 * 4, and are also kept in this binding's own fields. unbind clears the target's fields, removes
 * those listeners and drops the kept views, so it may run only once per binding.
 */
package com.quanelin.myframe.ui.activity.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import marketclick.MarketClickListener;

import com.quanelin.myframe.R;

public class MarketActivity_ViewBinding implements Unbinder {
  public MarketActivity target;

  public View viewBack;

  public View viewOrder;

  public View viewRightImage;

  public View viewToSell;

  public View viewToBuy;

  /**
   * The local view is reused for every element that also takes a listener, so it can be stored
   * both on the target and in this binding.
   */
  public MarketActivity_ViewBinding(final MarketActivity target, View source) {
    this.target = target;

    View view;
    view = ButterKnifeUtils.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ButterKnifeUtils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Listener indexes: back 0, right image 1, to buy 2, to sell 3, order 4. A handler that
    // branches on them must keep this mapping.
    view.setOnClickListener(new MarketClickListener(target,0));
    target.headTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.viewDot = ButterKnifeUtils.findRequiredView(R.id.view_dot, source, "field 'viewDot'");
    target.headRight = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.head_right, source, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
    view = ButterKnifeUtils.findRequiredView(R.id.right_image, source, "field 'rightImage' and method 'onClick'");
    target.rightImage = ButterKnifeUtils.castView(view, R.id.right_image, "field 'rightImage'", ImageView.class);
    viewRightImage = view;
    view.setOnClickListener(new MarketClickListener(target,1));
    view = ButterKnifeUtils.findRequiredView(R.id.tobuy, source, "field 'tobuy' and method 'onClick'");
    target.tobuy = ButterKnifeUtils.castView(view, R.id.tobuy, "field 'tobuy'", TextView.class);
    viewToBuy = view;
    view.setOnClickListener(new MarketClickListener(target,2));
    view = ButterKnifeUtils.findRequiredView(R.id.tosell, source, "field 'tosell' and method 'onClick'");
    target.tosell = ButterKnifeUtils.castView(view, R.id.tosell, "field 'tosell'", TextView.class);
    viewToSell = view;
    view.setOnClickListener(new MarketClickListener(target,3));
    target.layout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", RelativeLayout.class);
    // The order view is bound only for clicks, with no field on the target, so this binding holds
    // the only reference to it.
    view = ButterKnifeUtils.findRequiredView(R.id.order, source, "method 'onClick'");
    viewOrder = view;
    view.setOnClickListener(new MarketClickListener(target,4));
  }

  @Override
  public final void unbind() {
    MarketActivity target = this.target;
    // A null target means unbind already ran, and a second pass would fail on the nulled views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.viewDot = null;
    target.headRight = null;
    target.rightImage = null;
    target.tobuy = null;
    target.tosell = null;
    target.layout = null;

    // The views are kept here apart from the target's fields, which were just nulled, so their
    // listeners can still be removed.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRightImage.setOnClickListener(null);
    viewRightImage = null;
    viewToBuy.setOnClickListener(null);
    viewToBuy = null;
    viewToSell.setOnClickListener(null);
    viewToSell = null;
    viewOrder.setOnClickListener(null);
    viewOrder = null;
  }
}
