package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.R;

import app.presenter.SafeOutHelper;
import response.BoxResponse;
import base.BaseFragment;

/**
 * Taking money out of the safe box; app.presenter.PresenterCallback kind 4 hands it the reply. Nothing present
 * says more of it: it shows its title.
 */
public class SafeOutFragment extends BaseFragment<SafeOutHelper> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_safe_out;
    }

    public void showData(BoxResponse response) {
    }
}
