package com.quanelin.myframe.ui.activity.room;

import com.quanelin.myframe.R;

import base.BaseActivity;

/**
 * Live room (started with extras pos, videoListBean, cate, record, records); shows its title.
 */
public class RoomMainActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_room_main;
    }
}
