/*
 * Binds the sell screen's header, confirm button, card list, amount label and amount input to
 * SellCoinActivity's fields. Back and confirm each get a SellClickListener, index 0 for back and 1
 * for confirm, and both views are also kept in this binding. unbind nulls every bound field on the
 * target, removes both listeners and drops the kept views. It works only once, and a second call
 * throws.
 */
package com.quanelin.myframe.ui.activity.market;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import marketclick.SellClickListener;

import com.quanelin.myframe.R;

public class SellCoinActivity_ViewBinding implements Unbinder {
  public SellCoinActivity target;

  public View viewBack;

  public View viewSellConfirm;

  public SellCoinActivity_ViewBinding(final SellCoinActivity target, View source) {
    this.target = target;

    View view;
    // The message names both a field and a method because this view is stored on the target and
    // also receives a click listener.
    view = ButterKnifeUtils.findRequiredView(R.id.back, source, "field 'back' and method 'onClick'");
    target.back = ButterKnifeUtils.castView(view, R.id.back, "field 'back'", ImageView.class);
    viewBack = view;
    // Index 0 marks back. Index 1 below marks confirm, so the listener can tell the two apart.
    view.setOnClickListener(new SellClickListener(target,0));
    target.headTitle = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.head_title, source, "field 'headTitle'"), R.id.head_title, "field 'headTitle'", TextView.class);
    target.viewDot = ButterKnifeUtils.findRequiredView(R.id.view_dot, source, "field 'viewDot'");
    target.headRight = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.head_right, source, "field 'headRight'"), R.id.head_right, "field 'headRight'", TextView.class);
    // The right image is bound as a field only and gets no click listener on this screen.
    target.rightImage = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.right_image, source, "field 'rightImage'"), R.id.right_image, "field 'rightImage'", ImageView.class);
    target.layout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", RelativeLayout.class);
    view = ButterKnifeUtils.findRequiredView(R.id.sell_confirm, source, "field 'sellConfirm' and method 'onClick'");
    target.sellConfirm = ButterKnifeUtils.castView(view, R.id.sell_confirm, "field 'sellConfirm'", TextView.class);
    viewSellConfirm = view;
    view.setOnClickListener(new SellClickListener(target,1));
    target.tvPayContentFive = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tv_pay_content_five, source, "field 'tvPayContentFive'"), R.id.tv_pay_content_five, "field 'tvPayContentFive'", TextView.class);
    target.recycler_card = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.recycler_card, source, "field 'recycler_card'"), R.id.recycler_card, "field 'recycler_card'", RecyclerView.class);
    target.most_money = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.most_money, source, "field 'most_money'"), R.id.most_money, "field 'most_money'", TextView.class);
    // et_money is the input that confirm reads and checks as a whole number.
    target.et_money = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.et_money, source, "field 'et_money'"), R.id.et_money, "field 'et_money'", EditText.class);
  }

  @Override
  public final void unbind() {
    SellCoinActivity target = this.target;
    // A null target means unbind already ran. Without this guard the calls on the nulled views
    // below would fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.headTitle = null;
    target.viewDot = null;
    target.headRight = null;
    target.rightImage = null;
    target.layout = null;
    target.sellConfirm = null;
    target.tvPayContentFive = null;
    target.recycler_card = null;
    target.most_money = null;
    target.et_money = null;

    // viewBack and viewSellConfirm are the same views as target.back and target.sellConfirm. They
    // are kept here because those fields were just nulled, so the listeners can still be removed.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSellConfirm.setOnClickListener(null);
    viewSellConfirm = null;
  }
}
