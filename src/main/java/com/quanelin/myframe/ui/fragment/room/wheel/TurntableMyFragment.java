package com.quanelin.myframe.ui.fragment.room.wheel;

import com.quanelin.myframe.R;

import app.turntable.TurntableMyHelper;
import live.WheelHistoryResponse;
import base.BaseFragment;

/**
 * My turntable records; app.presenter.PresenterCallback hands it the reply (its default kind). Nothing present
 * says more of it: it shows its title.
 */
public class TurntableMyFragment extends BaseFragment<TurntableMyHelper> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_turntable_my;
    }

    public void showData(WheelHistoryResponse response) {
    }
}
