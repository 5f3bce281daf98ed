package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.R;

import app.presenter.SafeIntoHelper;
import response.BoxResponse;
import base.BaseFragment;

/**
 * Moving money into the safe box; app.presenter.PresenterCallback kind 3 hands it the reply. Nothing present says
 * more of it: it shows its title.
 */
public class SafeIntoFragment extends BaseFragment<SafeIntoHelper> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_safe_into;
    }

    public void showData(BoxResponse response) {
    }
}
