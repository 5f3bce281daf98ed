package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.R;

import app.presenter.WithdrawalRequestPresenter;
import response.CodeFlowListResponse;
import base.BaseFragment;

/**
 * Turnover (code flow) details; app.presenter.PresenterCallback kind 6 hands it the reply. Nothing present says
 * more of it: it shows its title.
 */
public class WithdrawalDetailsFragment extends BaseFragment<WithdrawalRequestPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_withdrawal_details;
    }

    public void showData(CodeFlowListResponse response) {
    }
}
