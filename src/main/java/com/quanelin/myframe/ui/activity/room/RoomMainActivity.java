package com.quanelin.myframe.ui.activity.room;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.quanelin.myframe.R;
import app.net.ResponseCallback;
import app.room.lottery.EvsaDexDialog;
import app.rx.RxTransformers;
import app.ui.holder.CardImageRegistrar;
import live.LotteryResult;
import presenters.HotPresenter;
import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;
import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;

import base.BaseActivity;
import bean.BannerItem;
import evsadex.BetPanel;
import presenter.RoomPresenter;
import room.RoomEventHandler;

/**
 * Live room (started with extras pos, videoListBean, cate, record, records); shows its title.
 */
public class RoomMainActivity extends BaseActivity<RoomPresenter, Object> {
    /** The lottery sheet shown over the room, or null. */
    public static Fragment lotteryFragment;
    public View roomControls;
    public View hintView;
    public Dialog tipDialog;
    public BannerItem pendingBanner;
    /** IM join failures since the last success (counted from 1), and "failed to join" dialogs shown. */
    public int joinAttempts = 1;
    public int joinFailures;
    public AlertDialog joinFailedDialog;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_main;
    }

    @Override
    public void initPresenter() {
        presenter = new RoomPresenter();
    }

    public void refreshJoinState() {
    }

    public void restoreRoomUi() {
    }

    public void openLink(int id, String link) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** Opens baccarat (lottery 2001), picked in the room's lottery picker. */
    public void openRoom(int lotteryId) {
        startActivity(new Intent(this, GameBaccaratActivity.class));
    }

    /** Opens the outside lottery picked in the room's lottery picker. */
    public void openRoomByIcon(int lotteryId, String icon, Object extra) {
        startActivity(new Intent(this, OriginalLotteryActivity.class).putExtra("id", lotteryId).putExtra("icon", icon));
    }

    /** Shows the bet sheet of the lottery picked in the room. */
    public void openRoomByName(int lotteryId, String name, String icon) {
        BetPanel panel = new BetPanel(name, lotteryId, icon, this, new RoomEventHandler(this, 1));
        lotteryFragment = panel;
        panel.show(getSupportFragmentManager(), "lottery");
    }

    /** The room's lottery picker: the live lotteries; a pick closes it (RoomEventHandler) and opens that lottery. */
    public void showLotteryPicker() {
        EvsaDexDialog picker = new EvsaDexDialog(this);
        picker.listener = new RoomEventHandler(this, 1);
        tipDialog = picker;
        picker.show();
        CardImageRegistrar.bind(this, HotPresenter.api().listLotteryLive().compose(RxTransformers.ioMain))
                .subscribe(new ResponseCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        picker.updateItems((LotteryResult) data);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {
                        requestChangeLine(t);
                    }
                });
    }
}
