/*
 * Binds LottertFragment's views from the inflated layout: each required view is found, cast to its
 * field's type and stored on the fragment. The bet and recharge views get a ViewClickListener with
 * the indexes 0 and 1. unbind clears those fields and listeners and may only run once.
 */
package com.quanelin.myframe.ui.fragment.game;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import helper.ViewClickListener;

import com.quanelin.myframe.R;

public class LottertFragment_ViewBinding implements Unbinder {
  public LottertFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  public View touzhuView;

  public View rechargeView;

  public LottertFragment_ViewBinding(final LottertFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and castView take the field name as a label for the error raised when a
    // view is absent or of the wrong type.
    target.lotteryRecycler = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.lottery_recycler, source, "field 'lotteryRecycler'"), R.id.lottery_recycler, "field 'lotteryRecycler'", RecyclerView.class);
    target.tz_recycler = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tz_recycler, source, "field 'tz_recycler'"), R.id.tz_recycler, "field 'tz_recycler'", RecyclerView.class);
    view = ButterKnifeUtils.findRequiredView(R.id.touzhu, source, "field 'touzhu' and method 'onClick'");
    target.touzhu = ButterKnifeUtils.castView(view, R.id.touzhu, "field 'touzhu'", TextView.class);
    touzhuView = view;
    view.setOnClickListener(new ViewClickListener(target, 0));
    target.et_money = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.et_money, source, "field 'et_money'"), R.id.et_money, "field 'et_money'", EditText.class);
    target.linearlayout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.linearlayout, source, "field 'linearlayout'"), R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.tv_yue = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tv_yue, source, "field 'tv_yue'"), R.id.tv_yue, "field 'tv_yue'", TextView.class);
    view = ButterKnifeUtils.findRequiredView(R.id.btn_recharge, source, "field 'btn_recharge' and method 'onClick'");
    target.btn_recharge = ButterKnifeUtils.castView(view, R.id.btn_recharge, "field 'btn_recharge'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new ViewClickListener(target, 1));
  }

  @Override
  public final void unbind() {
    LottertFragment target = this.target;
    // A second call throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lotteryRecycler = null;
    target.tz_recycler = null;
    target.touzhu = null;
    target.et_money = null;
    target.linearlayout = null;
    target.tv_yue = null;
    target.btn_recharge = null;

    // Removing the listeners drops the views' hold on the fragment that each ViewClickListener was
    // given.
    touzhuView.setOnClickListener(null);
    touzhuView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
