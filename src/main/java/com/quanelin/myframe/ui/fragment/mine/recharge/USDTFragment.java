/*
 * Fetches the platform's USDT addresses, keeps the first, and shows its name, address and rate.
 * Both buttons share UsdtClickListener, which passes clicks to onClick. Copy puts the address on
 * the clipboard, while submit parses the entered amount and reports it with the address. Until the
 * address reply succeeds with at least one entry, address stays null and both buttons do nothing.
 */
package com.quanelin.myframe.ui.fragment.mine.recharge;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quanelin.myframe.R;

import app.dispatch.ToastUtil;
import app.recyclerview.AmountFormatter;
import app.ui.holder.CardImageRegistrar;
import app.ui.listener.UsdtClickListener;
import base.BaseFragment;
import presenter.ViewRequest;
import presenters.HotPresenter;
import request.UsdtRechargeRequest;
import response.BaseResponse;
import response.UsdtListResponse;

/**
 * The USDT recharge page: the platform's USDT address (/platform-ns/v1.0/pay/usdt-list, copied with a tap) and the
 * amount sent to it, reported for checking (/platform-ns/v1.0/pay/usdt-recharge).
 */
public class USDTFragment extends BaseFragment {
    public static final int DEFAULT_PAGE = 0;
    /**
     * Null until the list reply arrives, and onClick needs it for both copy and submit.
     */
    public UsdtListResponse.Address address;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_usdt;
    }

    @Override
    public void initView() {
        view.findViewById(R.id.usdt_copy).setOnClickListener(new UsdtClickListener(this, 0));
        view.findViewById(R.id.usdt_submit).setOnClickListener(new UsdtClickListener(this, 1));
        ViewRequest.send(this, HotPresenter.api().usdtList(), data -> {
            UsdtListResponse reply = (UsdtListResponse) data;
            // An empty list is skipped so get(0) cannot fail; any later entries are ignored.
            if (reply.isSuccess() && !reply.getData().isEmpty()) {
                address = reply.getData().get(0);
                ((TextView) view.findViewById(R.id.usdt_address)).setText(address.getName() + "\n" + address.getAddress() + "\n" + address.getRate());
            }
        });
    }

    public void onClick(View v) {
        if (address == null) {
            return;
        }
        // Only the copy button has this id, so any other view reaching here is treated as submit.
        if (v.getId() == R.id.usdt_copy) {
            AmountFormatter.copyToClipboard(getActivity(), address.getAddress());
            ToastUtil.show(getString(R.string.share_copied));
            return;
        }
        String amount = CardImageRegistrar.getText((EditText) view.findViewById(R.id.et_money));
        // Blank input and any amount that parses to zero or less, such as "0" or "-5", stop here
        // with a toast, before any request is built.
        if (TextUtils.isEmpty(amount) || AmountFormatter.parse(amount) <= 0) {
            ToastUtil.show("请输入正确金额");
            return;
        }
        UsdtRechargeRequest request = new UsdtRechargeRequest();
        request.setAmount(AmountFormatter.parse(amount));
        request.setAddress(address.getAddress());
        // The reply's message is toasted whether it succeeded or failed, and the amount field
        // keeps its text.
        ViewRequest.send(this, HotPresenter.api().usdtRecharge(request), data -> ToastUtil.show(((BaseResponse) data).getMsg()));
    }
}
