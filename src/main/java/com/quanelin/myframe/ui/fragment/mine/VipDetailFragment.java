package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.R;

import app.presenter.VipPresenter;
import response.VipGiftInfoResponse;
import base.BaseFragment;

/**
 * VIP gift details; app.presenter.PresenterCallback kind 5 hands it the reply. Nothing present says more of it:
 * it shows its title.
 */
public class VipDetailFragment extends BaseFragment<VipPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_detail;
    }

    public void showData(VipGiftInfoResponse response) {
    }
}
