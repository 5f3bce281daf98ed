/*
 * Wires ExtensionMoneyActivity's views: each required view is found in the source and cast into
 * the target field. The back arrow, header text and header image each get an
 * ExtensionMoneyClickListener tagged 0, 1 and 2. unbind nulls the target fields and then detaches
 * the three listeners through references the binding keeps for itself.
 */
package com.quanelin.myframe.ui.activity.extension;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;

import binding.ButterKnifeUtils;

import app.ui.click.ExtensionMoneyClickListener;

import com.quanelin.myframe.R;

public class ExtensionMoneyActivity_ViewBinding implements Unbinder {
  public ExtensionMoneyActivity target;

  /**
   * backView, headRightView and rightImageView are held here because unbind nulls the target's own
   * fields before it removes the listeners.
   */
  public View backView;

  public View headRightView;

  public View rightImageView;

  public ExtensionMoneyActivity_ViewBinding(final ExtensionMoneyActivity target, View source) {
    this.target = target;

    // view is reused for each clickable lookup and is copied into its matching field before being
    // overwritten.
    View view;
    view = ButterKnifeUtils.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ButterKnifeUtils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new ExtensionMoneyClickListener(target, 0));
    target.headTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    view = ButterKnifeUtils.findRequiredView(R.id.head_right, source, "field 'headRight' and method 'onClick'");
    target.headRight = ButterKnifeUtils.castView(view, R.id.head_right, "field 'headRight'", TextView.class);
    headRightView = view;
    view.setOnClickListener(new ExtensionMoneyClickListener(target, 1));
    view = ButterKnifeUtils.findRequiredView(R.id.right_image, source, "field 'rightImage' and method 'onClick'");
    target.rightImage = ButterKnifeUtils.castView(view, R.id.right_image, "field 'rightImage'", ImageView.class);
    rightImageView = view;
    view.setOnClickListener(new ExtensionMoneyClickListener(target, 2));
    // tabLayout and viewPager get no click handler, so only their fields are set.
    target.tabLayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.view_pager, source, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public final void unbind() {
    ExtensionMoneyActivity target = this.target;
    // Calling unbind a second time throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.headRight = null;
    target.rightImage = null;
    target.tabLayout = null;
    target.viewPager = null;

    backView.setOnClickListener(null);
    backView = null;
    headRightView.setOnClickListener(null);
    headRightView = null;
    rightImageView.setOnClickListener(null);
    rightImageView = null;
  }
}
