/*
 * Binds WithdrawalSelfFragment's views from an inflated root and later clears them. The
 * constructor looks up each annotated id with findRequiredView and castView and stores the result
 * in the fragment's fields. It also attaches WithdrawalSelfClickListener to add_card and
 * btn_withdrawal with indices 0 and 1. Those two views are kept so unbind can detach their
 * listeners. unbind nulls every field and can succeed only once per binding.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import binding.ButterKnifeUtils;

import app.listener.WithdrawalSelfClickListener;

import com.quanelin.myframe.R;

public class WithdrawalSelfFragment_ViewBinding implements Unbinder {
    public WithdrawalSelfFragment target;

    public View viewAddCard;
    public View viewBtnWithdrawal;

    public WithdrawalSelfFragment_ViewBinding(final WithdrawalSelfFragment target, View source) {
        // target is stored first so unbind can tell a live binding from one already cleared.
        this.target = target;

        View view;
        // The description passed with each id names the field it fills.
        target.accountMoney = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.account_money, source, "field 'accountMoney'"), R.id.account_money, "field 'accountMoney'", TextView.class);
        target.haixudama = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.haixudama, source, "field 'haixudama'"), R.id.haixudama, "field 'haixudama'", TextView.class);
        target.withidrawalMoney = (EditText) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.withidrawal_money, source, "field 'withidrawalMoney'"), R.id.withidrawal_money, "field 'withidrawalMoney'", EditText.class);
        target.recycler = (RecyclerView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.recycler, source, "field 'recycler'"), R.id.recycler, "field 'recycler'", RecyclerView.class);
        // One lookup serves both the field and the listener. The index 0 here and 1 for
        // btn_withdrawal is the only difference between the two listeners.
        view = ButterKnifeUtils.findRequiredView(R.id.add_card, source, "field 'addCard' and method 'onClick'");
        target.addCard = (LinearLayout) ButterKnifeUtils.castView(view, R.id.add_card, "field 'addCard'", LinearLayout.class);
        // Held so unbind can remove the listener without going through the fragment field, which
        // it nulls earlier.
        viewAddCard = view;
        view.setOnClickListener(new WithdrawalSelfClickListener(target, 0));
        view = ButterKnifeUtils.findRequiredView(R.id.btn_withdrawal, source, "field 'btnWithdrawal' and method 'onClick'");
        target.btnWithdrawal = (TextView) ButterKnifeUtils.castView(view, R.id.btn_withdrawal, "field 'btnWithdrawal'", TextView.class);
        viewBtnWithdrawal = view;
        view.setOnClickListener(new WithdrawalSelfClickListener(target, 1));
        target.recyclerBanks = (RecyclerView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.recyclerBanks, source, "field 'recyclerBanks'"), R.id.recyclerBanks, "field 'recyclerBanks'", RecyclerView.class);
        target.tv_withdrawable = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tv_withdrawable, source, "field 'tv_withdrawable'"), R.id.tv_withdrawable, "field 'tv_withdrawable'", TextView.class);
        target.tvUSDT = (TextView) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.tvUSDT, source, "field 'tvUSDT'"), R.id.tvUSDT, "field 'tvUSDT'", TextView.class);
        target.layout = (LinearLayout) ButterKnifeUtils.castView(ButterKnifeUtils.findRequiredView(R.id.layout, source, "field 'layout'"), R.id.layout, "field 'layout'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        WithdrawalSelfFragment target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the bound views.
        target.accountMoney = null;
        target.haixudama = null;
        target.withidrawalMoney = null;
        target.recycler = null;
        target.addCard = null;
        target.btnWithdrawal = null;
        target.recyclerBanks = null;
        target.tv_withdrawable = null;
        target.tvUSDT = null;
        target.layout = null;

        // The listeners are removed after the fields are nulled. This works because the views are
        // reached through viewAddCard and viewBtnWithdrawal, not through the fragment.
        viewAddCard.setOnClickListener(null);
        viewAddCard = null;
        viewBtnWithdrawal.setOnClickListener(null);
        viewBtnWithdrawal = null;
    }
}
