/*
 * Binds PersonFragment's fields to views in the inflated layout and wires the copy and notice
 * buttons. The constructor finds and casts each view and attaches click listeners to the two
 * buttons. unbind nulls every field and detaches both listeners.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import app.ui.listener.PersonClickListener;

import com.quanelin.myframe.R;

public class PersonFragment_ViewBinding implements Unbinder {
    public PersonFragment target;

    /**
     * This view and rechargeNoticeView are kept so unbind can remove their listeners after the
     * target's fields are cleared.
     */
    public View copyView;

    public View rechargeNoticeView;

    public PersonFragment_ViewBinding(PersonFragment target, View source) {
        this.target = target;

        target.recyclerLine = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.recycler_line, source, "field 'recyclerLine'"), R.id.recycler_line, "field 'recyclerLine'", RecyclerView.class);
        target.chargeAccount = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.charge_account, source, "field 'chargeAccount'"), R.id.charge_account, "field 'chargeAccount'", TextView.class);
        View view;
        view = ButterKnifeUtils.findRequiredView(R.id.copy, source, "field 'copy' and method 'onClick'");
        target.copy = ButterKnifeUtils.castView(view, R.id.copy, "field 'copy'", TextView.class);
        copyView = view;
        // The copy button's listener is built with index 0 and the notice button's with 1; one
        // listener class serves both buttons.
        view.setOnClickListener(new PersonClickListener(target, 0));
        target.tv_pay_content_one = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tv_pay_content_one, source, "field 'tv_pay_content_one'"), R.id.tv_pay_content_one, "field 'tv_pay_content_one'", TextView.class);
        view = ButterKnifeUtils.findRequiredView(R.id.recharge_notice, source, "field 'recharge_notice' and method 'onClick'");
        target.recharge_notice = ButterKnifeUtils.castView(view, R.id.recharge_notice, "field 'recharge_notice'", TextView.class);
        rechargeNoticeView = view;
        view.setOnClickListener(new PersonClickListener(target, 1));
        target.layout = ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        PersonFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerLine = null;
        target.chargeAccount = null;
        target.copy = null;
        target.tv_pay_content_one = null;
        target.recharge_notice = null;
        target.layout = null;

        // The listeners are cleared through the saved views, because the matching target fields
        // were nulled above.
        copyView.setOnClickListener(null);
        copyView = null;
        rechargeNoticeView.setOnClickListener(null);
        rechargeNoticeView = null;
    }
}
