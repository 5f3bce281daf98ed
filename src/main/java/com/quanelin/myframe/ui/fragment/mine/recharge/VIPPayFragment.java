/*
 * Reads an amount and asks for a VIP pay deposit of it. On success it opens VIPPayActivity with
 * the reply's data as the "url" extra; on failure it toasts the reply's message. The single button
 * reaches onClick through VipPayClickListener.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.activity.recharge.VIPPayActivity;

import app.dispatch.ToastUtil;
import app.recyclerview.AmountFormatter;
import app.ui.holder.CardImageRegistrar;
import app.ui.listener.VipPayClickListener;
import base.BaseFragment;
import presenter.ViewRequest;
import presenters.HotPresenter;
import request.VipDepositRequest;
import response.VipDepositResponse;

/**
 * The VIP pay page: the amount is deposited through VIP pay (charge-ns/pay/vipPayDeposit), whose page then opens
 * (VIPPayActivity).
 */
public class VIPPayFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_pay;
    }

    @Override
    public void initView() {
        view.findViewById(R.id.vip_pay).setOnClickListener(new VipPayClickListener(this, 0));
    }

    public void onClick(View v) {
        String amount = CardImageRegistrar.getText((EditText) view.findViewById(R.id.et_money));
        // Blank text or an amount that parses to zero or less, such as "0", stops here with a
        // toast, and no request is sent.
        if (TextUtils.isEmpty(amount) || AmountFormatter.parse(amount) <= 0) {
            ToastUtil.show("请输入正确金额");
            return;
        }
        VipDepositRequest request = new VipDepositRequest();
        request.setAmount(AmountFormatter.parse(amount));
        ViewRequest.send(this, HotPresenter.api().vipPayDeposit(request), data -> {
            VipDepositResponse reply = (VipDepositResponse) data;
            // The activity opens only for a successful reply, so it never gets the data of a
            // failed one.
            if (reply.isSuccess()) {
                startActivity(new Intent(getActivity(), VIPPayActivity.class).putExtra("url", reply.getData()));
            } else {
                ToastUtil.show(reply.getMsg());
            }
        });
    }
}
