/*
 * Binds LiuhecaiLotteryRulesActivity's header and rules text view by id into their fields. No
 * listeners are attached, so unbind only nulls fields.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import binding.ButterKnifeUtils;

import com.quanelin.myframe.R;

public class LiuhecaiLotteryRulesActivity_ViewBinding implements Unbinder {
  public LiuhecaiLotteryRulesActivity target;

  public LiuhecaiLotteryRulesActivity_ViewBinding(LiuhecaiLotteryRulesActivity target,
      View source) {
    this.target = target;

    target.header = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.header, source, "field 'header'"), R.id.header, "field 'header'", LiuhecaiHeader.class);
    target.tvRules = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tvRules, source, "field 'tvRules'"), R.id.tvRules, "field 'tvRules'", TextView.class);
  }

  @Override
  public final void unbind() {
    LiuhecaiLotteryRulesActivity target = this.target;
    // target is set to null before the fields are cleared, so any later unbind call throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.tvRules = null;
  }
}
