/*
 * Handles a header button on the lottery game choice screen and takes activity results for it.
 * Mode 0 closes the activity. Any other mode hides the issue record and the action list, builds
 * the more-menu popup on first use, and then toggles the popup together with the dim overlay.
 * onResult copies the saved bets list back onto the activity.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.List;

import activityresult.ActivityResultEvent;
import activityresult.ResultCallback;
import app.gameui.HeaderCallback;

import com.quanelin.myframe.R;

public final class GameChoiceMenuAction implements HeaderCallback, ResultCallback {
    /**
     * Set in the constructor and never changed: 0 means close, and every other value means toggle
     * the menu.
     */
    public final int mode;

    public final LotteryGameChoiceActivity activity;

    @Override
    public final void onAction() {
        // 0 关闭页面，其他值切换更多菜单弹窗
        switch (mode) {
            case 0:
                activity.finish();
                break;
            default:
                activity.dialogLiuhecaiIssueRecord.setVisibility(View.GONE);
                activity.chooseActionRecycler.setVisibility(View.GONE);
                // The popup is stored on the activity, so later calls reuse the same window and
                // listeners instead of inflating the layout again.
                if (activity.menuWindow == null) {
                    //只加载一次的布局
                    View menuView = LayoutInflater.from(activity).inflate(R.layout.dialog_menu_more, null);
                    View dailyView = menuView.findViewById(R.id.btnDailyAchieve);
                    View lotteryRecordView = menuView.findViewById(R.id.btnLotteryRecord);
                    View btnGameNotes = menuView.findViewById(R.id.btnGameNotes);

                    activity.menuWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lotteryRecordView.setOnClickListener(new GameChoiceClickListener(activity, 5));
                    activity.menuWindow.setOnDismissListener(new MainDimDismissListener(activity));
                    dailyView.setOnClickListener(new GameChoiceClickListener(activity, 6));
                    btnGameNotes.setOnClickListener(new GameChoiceClickListener(activity, 7));
                }
                // Dismissing also fires MainDimDismissListener, which hides the same overlay, so
                // the overlay ends up hidden either way.
                if (activity.menuWindow.isShowing()) {
                    activity.menuWindow.dismiss();
                    activity.mainDim.setVisibility(View.GONE);
                } else {
                    activity.mainDim.setVisibility(View.VISIBLE);
                    activity.menuWindow.setElevation(0.5f);
                    // The popup is anchored to the header's top end, and its y offset is the
                    // header height minus 90 pixels, so a 150 px header gives 60.
                    activity.menuWindow.showAtLocation(activity.header, Gravity.END | Gravity.TOP, 0, activity.header.getHeight() - 90);
                }
                break;
        }
    }

    @Override
    public final void onResult(Object data) {
        // Throws ClassCastException if data is not an ActivityResultEvent, and savedBets becomes
        // null when the intent has no savedBets extra.
        ActivityResultEvent event = (ActivityResultEvent) data;
        activity.savedBets = (List) event.intent.getSerializableExtra("savedBets");
    }

    public GameChoiceMenuAction(LotteryGameChoiceActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
