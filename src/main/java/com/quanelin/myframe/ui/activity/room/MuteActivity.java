/*
 * Lists the users muted in the room. initView sets up only the back button and the list. initData
 * asks the presenter for the muted users, and showMuted builds a fresh adapter each time it is
 * called. Each row is a map read by key: nick_name for the label and user_id for the unmute call.
 */
package com.quanelin.myframe.ui.activity.room;

import androidx.recyclerview.widget.RecyclerView;

import com.quanelin.myframe.R;
import com.quanelin.myframe.ui.widget.XLinearLayoutManager;

import java.util.List;
import java.util.Map;

import app.ui.click.ActivityClickListener;
import base.BaseActivity;
import presenter.RoomPresenter;
import room.RowAdapter;

/**
 * The users muted in the current room; a row's button lifts the mute.
 */
public class MuteActivity extends BaseActivity<RoomPresenter, Object> {
    public RecyclerView list;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mute;
    }

    @Override
    public void initPresenter() {
        presenter = new RoomPresenter();
    }

    @Override
    public void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new ActivityClickListener(unbinder, this, 18));
        list = findViewById(R.id.rv_mute);
        // No adapter is set until showMuted runs.
        list.setLayoutManager(new XLinearLayoutManager());
    }

    @Override
    public void initData() {
        presenter.loadMuted();
    }

    public void showMuted(List<Map<String, String>> muted) {
        RowAdapter adapter = new RowAdapter(R.layout.item_room_mute, muted, (holder, item) ->
                holder.setText(R.id.tv_row, ((Map<String, String>) item).get("nick_name")));
        // A row click sends that position's user_id to presenter.unmute; the shown list itself is
        // not changed here.
        adapter.itemClickListener = (position, view, a) -> presenter.unmute(muted.get(position).get("user_id"));
        list.setAdapter(adapter);
    }

    /** Back button: closes the screen. */
    public void onClick() {
        finish();
    }
}
