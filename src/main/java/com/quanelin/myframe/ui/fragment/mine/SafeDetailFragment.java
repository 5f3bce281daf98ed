package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.R;

import app.presenter.SafeDetailHelper;
import response.BoxResponse;
import base.BaseFragment;

/**
 * Safe box details; app.presenter.PresenterCallback kind 2 hands it the reply. Nothing present says more of it:
 * it shows its title.
 */
public class SafeDetailFragment extends BaseFragment<SafeDetailHelper> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_safe_detail;
    }

    public void showData(BoxResponse response) {
    }
}
