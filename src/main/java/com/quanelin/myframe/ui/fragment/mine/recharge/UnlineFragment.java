/*
 * Fetches the platform's receiving bank accounts, keeps the first, and shows its bank, holder and
 * account number. Each of the three buttons gets an UnlineClickListener with its index in BUTTONS,
 * and clicks end in onClick, which routes by view id. Customer service always opens, while copy
 * and submit need the account to have loaded. Submit sends the parsed amount, the payer name and
 * the account number, then toasts the reply's message.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.activity.recharge.RechargeCustomActivity;

import app.dispatch.ToastUtil;
import app.recyclerview.AmountFormatter;
import app.ui.holder.CardImageRegistrar;
import app.ui.listener.UnlineClickListener;
import base.BaseFragment;
import entity.BankCard;
import presenter.ViewRequest;
import presenters.HotPresenter;
import request.BankRechargeRequest;
import response.BankRechargeResponse;
import response.BanksResponse;

/**
 * The bank transfer recharge page: the platform's receiving account (/platform-ns/v1.0/banks; copied with a tap), the
 * amount and the payer's name reported for checking (/member/bank-card-recharge), and customer service.
 */
public class UnlineFragment extends BaseFragment {
    public static final int DEFAULT_LIMIT = 0;
    /**
     * The order matters: each button's index in this array is handed to its listener.
     */
    static final int[] BUTTONS = {R.id.unline_copy, R.id.unline_submit, R.id.unline_custom};
    public BankCard account;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unline;
    }

    @Override
    public void initView() {
        for (int i = 0; i < BUTTONS.length; i++) {
            view.findViewById(BUTTONS[i]).setOnClickListener(new UnlineClickListener(this, i));
        }
        ViewRequest.send(this, HotPresenter.api().banks(), data -> {
            BanksResponse reply = (BanksResponse) data;
            // An empty list is skipped so get(0) cannot fail; only the first account is ever used.
            if (reply.isSuccess() && !reply.getData().isEmpty()) {
                account = reply.getData().get(0);
                ((TextView) view.findViewById(R.id.unline_bank)).setText(account.getBank_name() + "\n" + account.getReal_name() + "\n" + account.getBank_account());
            }
        });
    }

    public void onClick(View v) {
        // Customer service is checked first so it works even before the account loads.
        if (v.getId() == R.id.unline_custom) {
            startActivity(new Intent(getActivity(), RechargeCustomActivity.class));
        } else if (account == null) {
            return;
        } else if (v.getId() == R.id.unline_copy) {
            AmountFormatter.copyToClipboard(getActivity(), account.getBank_account());
            ToastUtil.show(getString(R.string.share_copied));
        } else {
            String amount = CardImageRegistrar.getText((EditText) view.findViewById(R.id.et_money));
            String name = CardImageRegistrar.getText((EditText) view.findViewById(R.id.et_name));
            // Only the amount is validated here: blank text or a value that parses to zero or
            // less, such as "0", stops with a toast and nothing is sent.
            if (TextUtils.isEmpty(amount) || AmountFormatter.parse(amount) <= 0) {
                ToastUtil.show("请输入正确金额");
                return;
            }
            BankRechargeRequest request = new BankRechargeRequest();
            request.setAmount(AmountFormatter.parse(amount));
            // The name is sent exactly as read from the field.
            request.setName(name);
            request.setBankAccount(account.getBank_account());
            ViewRequest.send(this, HotPresenter.api().bankCardRecharge(request), data -> ToastUtil.show(((BankRechargeResponse) data).getMsg()));
        }
    }
}
