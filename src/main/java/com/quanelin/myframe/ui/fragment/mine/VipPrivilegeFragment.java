/*
 * Claims a VIP salary. Each of the two buttons sends a check-vip-gift request, weekly or monthly,
 * and the server's message is shown as a toast.
 */
package com.quanelin.myframe.ui.fragment.mine;

import android.view.View;

import com.quanelin.myframe.R;

import app.dispatch.ToastUtil;
import app.listener.VipPrivilegeClickListener;
import base.BaseFragment;
import presenter.ViewRequest;
import presenters.HotPresenter;
import request.VipGiftRequest;
import response.BaseResponse;

/**
 * The VIP privileges: the level's weekly (1) and monthly (2) salary, each claimed once a period
 * (/platform-ns/v1.0/member/check-vip-gift).
 */
public class VipPrivilegeFragment extends BaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_privilege;
    }

    @Override
    public void initView() {
        // Indexes 0 and 1 let one listener class tell the buttons apart; both end in onClick.
        view.findViewById(R.id.vip_week).setOnClickListener(new VipPrivilegeClickListener(this, 0));
        view.findViewById(R.id.vip_month).setOnClickListener(new VipPrivilegeClickListener(this, 1));
    }

    public void onClick(View button) {
        VipGiftRequest request = new VipGiftRequest();
        // Only vip_week sends type 1; any other button sends type 2, the monthly salary.
        request.setType(button.getId() == R.id.vip_week ? 1 : 2);
        // The server's message is shown whether or not the claim succeeded.
        ViewRequest.send(this, HotPresenter.api().checkVipGift(request), data -> ToastUtil.show(((BaseResponse) data).getMsg()));
    }
}
