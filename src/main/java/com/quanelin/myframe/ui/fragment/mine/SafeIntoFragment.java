/*
 * Moves money from the wallet into the safe box. initView asks the presenter for the current
 * balances; the submit button validates the typed amount and sends a move request of type 1. Both
 * replies land in showData, which renders them through SafeOutFragment.show, the same display the
 * withdraw page uses.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quanelin.myframe.R;

import app.dispatch.ToastUtil;
import app.listener.SafeIntoClickListener;
import app.presenter.SafeIntoHelper;
import app.recyclerview.AmountFormatter;
import app.ui.holder.CardImageRegistrar;
import base.BaseFragment;
import request.BetPanel;
import request.BoxAddRequest;
import response.BoxResponse;

/**
 * Moving money from the wallet into the safe box: the two balances and the amount moved; app.presenter.PresenterCallback
 * kind 3 hands it each reply.
 */
public class SafeIntoFragment extends BaseFragment<SafeIntoHelper> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_safe_into;
    }

    @Override
    public void createPresenter() {
        presenter = new SafeIntoHelper();
    }

    @Override
    public void initView() {
        view.findViewById(R.id.safe_submit).setOnClickListener(new SafeIntoClickListener(this, 0));
        // A page-1 request is sent only so the reply carries the current balances to show.
        BetPanel request = new BetPanel();
        request.setPage(1);
        presenter.load(request);
    }

    public void onClick(View button) {
        String amount = CardImageRegistrar.getText((EditText) view.findViewById(R.id.et_money));
        // An empty amount, or one that parses to zero or less such as "0" or "-5", only shows a
        // prompt.
        if (TextUtils.isEmpty(amount) || AmountFormatter.parse(amount) <= 0) {
            ToastUtil.show(getString(R.string.safe_amount));
            return;
        }
        BoxAddRequest request = new BoxAddRequest();
        request.setAmount(AmountFormatter.parse(amount));
        // Type 1 moves money into the box; SafeOutFragment sends type 2 for the opposite
        // direction.
        request.setType(1);
        showLoading();
        presenter.move(request);
    }

    public void showData(BoxResponse response) {
        hideLoading();
        // On success this shows both balances and clears the amount field.
        SafeOutFragment.show(view, response);
    }
}
