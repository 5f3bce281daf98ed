/*
 * Acts on the fixed code given at construction. Codes 5 and up first close the activity's
 * menuWindow; then each code starts a screen or changes a view of the activity. Codes 1 and 6 pass
 * the activity's lotteryId as LOTTERY_ID.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.content.Intent;
import android.view.View;

import com.quanelin.myframe.ui.activity.liuhecai.CouponDescriptionActivity;
import com.quanelin.myframe.ui.activity.liuhecai.GamePlayDescriptionActivity;
import com.quanelin.myframe.ui.activity.liuhecai.LiuHeiCaiBettingActivity;
import com.quanelin.myframe.ui.activity.liuhecai.LiuhecaiLotteryRulesActivity;
import com.quanelin.myframe.ui.activity.liuhecai.TrendChartActivity;

import java.util.ArrayList;

import app.dispatch.ToastUtil;

/**
 * The buttons of the Mark Six game choice: 1 rules, 2 coupon description, 3 bet (the picks go to the bet page, which
 * hands them back as "savedBets"), 4 closes the draw records; from the "more" menu 5 draw records, 6 trend charts,
 * 7 game notes.
 */
public final class GameChoiceClickListener implements View.OnClickListener {
    public final LotteryGameChoiceActivity activity;
    public final int code;

    public GameChoiceClickListener(LotteryGameChoiceActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        // Menu codes dismiss the popup before acting; the null check covers a menu that was never
        // created.
        if (code >= 5 && activity.menuWindow != null) {
            activity.menuWindow.dismiss();
        }
        switch (code) {
            case 1:
                activity.startActivity(new Intent(activity, LiuhecaiLotteryRulesActivity.class).putExtra("LOTTERY_ID", activity.lotteryId));
                break;
            case 2:
                activity.startActivity(new Intent(activity, CouponDescriptionActivity.class));
                break;
            case 3:
                ArrayList<String> picks = activity.currentPicks();
                // With no picks a toast asks the user to choose, and no bet page opens.
                if (picks.isEmpty()) {
                    ToastUtil.show("请选择投注内容");
                    return;
                }
                // The picks travel as a String ArrayList extra; REQUEST_BET lets the activity tell
                // this result apart from others.
                activity.startActivityForResult(new Intent(activity, LiuHeiCaiBettingActivity.class).putExtra("savedBets", picks),
                        LotteryGameChoiceActivity.REQUEST_BET);
                break;
            case 4:
                // GONE hides the record panel and frees its layout space.
                activity.dialogLiuhecaiIssueRecord.setVisibility(View.GONE);
                break;
            case 5:
                activity.showIssueRecords();
                break;
            case 6:
                activity.startActivity(new Intent(activity, TrendChartActivity.class).putExtra("LOTTERY_ID", activity.lotteryId));
                break;
            // Any code other than 1 to 6 lands here, so 7 and any unexpected code open the
            // game-play description.
            default:
                activity.startActivity(new Intent(activity, GamePlayDescriptionActivity.class));
                break;
        }
    }
}
