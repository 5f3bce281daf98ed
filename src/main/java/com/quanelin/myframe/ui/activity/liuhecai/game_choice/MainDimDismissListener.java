/*
 * Hides the game choice activity's dim overlay when the more-menu popup it is registered on is
 * dismissed, whatever caused the dismissal.
 */
package com.quanelin.myframe.ui.activity.liuhecai.game_choice;

import android.view.View;
import android.widget.PopupWindow;

public final class MainDimDismissListener implements PopupWindow.OnDismissListener {
    public final LotteryGameChoiceActivity activity;

    @Override
    public final void onDismiss() {
        activity.mainDim.setVisibility(View.GONE);
    }

    public MainDimDismissListener(LotteryGameChoiceActivity activity) {
        this.activity = activity;
    }
}
