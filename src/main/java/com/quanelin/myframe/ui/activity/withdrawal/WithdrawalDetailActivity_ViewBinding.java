/*
 * Binds the views of a WithdrawalDetailActivity from an inflated source view. The constructor
 * looks up four required views by id, casts each one to its expected widget type and stores it in
 * the activity's fields, then attaches a click listener to the back view. unbind reverses this by
 * clearing the fields and the listener, and each binding can be unbound only once.
 */
package com.quanelin.myframe.ui.activity.withdrawal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.click.ActivityClickListener;

import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

public class WithdrawalDetailActivity_ViewBinding implements Unbinder {
  public WithdrawalDetailActivity target;

  /**
   * Kept here so unbind can still detach the click listener after target.back has been set to
   * null.
   */
  public View backView;

  public WithdrawalDetailActivity_ViewBinding(final WithdrawalDetailActivity target, View source) {
    this.target = target;

    View view;
    view = ButterKnifeUtils.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ButterKnifeUtils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new ActivityClickListener(this,target,24));
    target.headTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.recyclerWithdrawlDetail = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.recycler_withdrawl_detail, source, "field 'recyclerWithdrawlDetail'"), R.id.recycler_withdrawl_detail, "field 'recyclerWithdrawlDetail'", RecyclerView.class);
    target.smartRefresh = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.smart_refresh, source, "field 'smartRefresh'"), R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public final void unbind() {
    WithdrawalDetailActivity target = this.target;
    // A second unbind finds target already cleared by the first call and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.recyclerWithdrawlDetail = null;
    target.smartRefresh = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
