package com.quanelin.myframe.ui.fragment.mine;

import com.quanelin.myframe.R;

import com.quanelin.myframe.base.BasePresenter;
import response.SystemNoticeResponse;
import base.BaseFragment;

/**
 * Message notices; app.presenter.PresenterCallback kind 0 hands it the notices. Nothing present says more of it: it
 * shows its title.
 */
public class MessageNoticeFragment extends BaseFragment<BasePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_notice;
    }

    public void showData(SystemNoticeResponse response) {
    }
}
