/*
 * Binds the single LiuhecaiHeader of CouponDescriptionActivity into its toolbar field and clears
 * it on unbind. There are no click listeners to detach.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

public class CouponDescriptionActivity_ViewBinding implements Unbinder {
  public CouponDescriptionActivity target;

  public CouponDescriptionActivity_ViewBinding(CouponDescriptionActivity target, View source) {
    this.target = target;

    target.toolbar = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.toolBarBg, source, "field 'toolbar'"), R.id.toolBarBg, "field 'toolbar'", LiuhecaiHeader.class);
  }

  @Override
  public final void unbind() {
    CouponDescriptionActivity target = this.target;
    // A repeated unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
