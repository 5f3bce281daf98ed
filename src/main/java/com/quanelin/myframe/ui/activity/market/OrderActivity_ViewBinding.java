/*
 * Binds OrderActivity's header views, tab strip and pager to its fields. A click on the back view
 * goes to an ActivityClickListener built with this binding, the target and index 5. unbind clears
 * those fields and that listener, and throws if the bindings were already cleared.
 */
package com.quanelin.myframe.ui.activity.market;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import binding.ButterKnifeUtils;

import app.ui.click.ActivityClickListener;

import com.quanelin.myframe.R;

public class OrderActivity_ViewBinding implements Unbinder {
  public OrderActivity target;

  public View viewBack;

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    view = ButterKnifeUtils.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ButterKnifeUtils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Index 5 picks this screen's back action in the shared ActivityClickListener. Other screens
    // use other indexes, such as 6 for the customer service screen.
    view.setOnClickListener(new ActivityClickListener(this, target, 5));
    target.headTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.viewDot = ButterKnifeUtils.findRequiredView(R.id.view_dot, source, "field 'viewDot'");
    target.headRight = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.head_right, source, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
    // The right image is bound as a field only and gets no click listener on this screen.
    target.rightImage = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.right_image, source, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
    target.layout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", RelativeLayout.class);
    target.tabLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public final void unbind() {
    OrderActivity target = this.target;
    // Guards against a second unbind, which would find viewBack already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.viewDot = null;
    target.headRight = null;
    target.rightImage = null;
    target.layout = null;
    target.tabLayout = null;
    target.viewPager = null;

    // viewBack is the same view as target.back. It is kept here because target.back was nulled
    // above, and without it the listener could not be removed.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
