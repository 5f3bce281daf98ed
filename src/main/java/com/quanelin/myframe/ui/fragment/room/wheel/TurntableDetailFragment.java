package com.quanelin.myframe.ui.fragment.room.wheel;

import com.quanelin.myframe.R;

import app.turntable.TurntableDetailHelper;
import live.WheelHistoryResponse;
import base.BaseFragment;

/**
 * Turntable draw details; app.presenter.PresenterCallback kind 10 hands it the reply. Nothing present says more
 * of it: it shows its title.
 */
public class TurntableDetailFragment extends BaseFragment<TurntableDetailHelper> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_turntable_detail;
    }

    public void showData(WheelHistoryResponse response) {
    }
}
