/*
 * Binds OnlineFragment's annotated fields to views in the inflated layout and wires the charge
 * button's click. The constructor resolves each view by id, casts it to the field's type and
 * stores it on the target. unbind reverses this once: it nulls every field and detaches the click
 * listener.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import app.ui.listener.FragmentClickListener;

import com.quanelin.myframe.R;

public class OnlineFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which lets a second unbind be detected.
     */
    public OnlineFragment target;

    /**
     * Kept separately because unbind clears target.btnCharge before it detaches the listener.
     */
    public View btnChargeView;

    public OnlineFragment_ViewBinding(OnlineFragment target, View source) {
        this.target = target;

        // Each field uses the same pattern: a required lookup by id, then a cast to the field's
        // type, with a description that names the field.
        target.recyclerQudao = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.recycler_qudao, source, "field 'recyclerQudao'"), R.id.recycler_qudao, "field 'recyclerQudao'", RecyclerView.class);
        target.layoutQudao = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.layout_qudao, source, "field 'layoutQudao'"), R.id.layout_qudao, "field 'layoutQudao'", LinearLayout.class);
        target.recyclerMoney = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.recycler_money, source, "field 'recyclerMoney'"), R.id.recycler_money, "field 'recyclerMoney'", RecyclerView.class);
        target.layoutChooseMoney = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.layout_choose_money, source, "field 'layoutChooseMoney'"), R.id.layout_choose_money, "field 'layoutChooseMoney'", LinearLayout.class);
        View view;
        view = ButterKnifeUtils.findRequiredView(R.id.btn_charge, source, "field 'btnCharge' and method 'onClick'");
        target.btnCharge = ButterKnifeUtils.castView(view, R.id.btn_charge, "field 'btnCharge'", TextView.class);
        btnChargeView = view;
        // Clicks on the charge button go to a FragmentClickListener built from this binding, the
        // target and 0.
        view.setOnClickListener(new FragmentClickListener(this, target, 0));
        target.etMoney = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.et_money, source, "field 'etMoney'"), R.id.et_money, "field 'etMoney'", EditText.class);
        target.tvLimite = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tv_limite, source, "field 'tvLimite'"), R.id.tv_limite, "field 'tvLimite'", TextView.class);
        target.tv_pay_content_three = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tv_pay_content_three, source, "field 'tv_pay_content_three'"), R.id.tv_pay_content_three, "field 'tv_pay_content_three'", TextView.class);
    }

    @Override
    public final void unbind() {
        OnlineFragment target = this.target;
        // Calling unbind twice throws instead of failing on already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerQudao = null;
        target.layoutQudao = null;
        target.recyclerMoney = null;
        target.layoutChooseMoney = null;
        target.btnCharge = null;
        target.etMoney = null;
        target.tvLimite = null;
        target.tv_pay_content_three = null;

        // The listener is removed through the saved view, because the target's field was set to
        // null above.
        btnChargeView.setOnClickListener(null);
        btnChargeView = null;
    }
}
