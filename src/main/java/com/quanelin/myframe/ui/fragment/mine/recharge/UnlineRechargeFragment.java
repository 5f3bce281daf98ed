package com.quanelin.myframe.ui.fragment.mine.recharge;

import com.quanelin.myframe.R;

import app.presenter.RechargePresenter;
import response.RecordListResponse;
import base.BaseFragment;

/**
 * Offline recharge records; app.presenter.PresenterCallback kind 9 hands it the reply. Nothing present says more
 * of it: it shows its title.
 */
public class UnlineRechargeFragment extends BaseFragment<RechargePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_unline_recharge;
    }

    public void onRecordsLoaded(RecordListResponse response) {
    }
}
