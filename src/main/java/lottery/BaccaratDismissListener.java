/*
 * Clears the baccarat activity's reference to a dialog when that dialog is dismissed, with type
 * choosing which field is set to null.
 */
package lottery;

import android.content.DialogInterface;

import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;

import helper.LotteryUiHelper;

public final class BaccaratDismissListener implements DialogInterface.OnDismissListener  {

    public final int type;
    public final GameBaccaratActivity activity;
    public BaccaratDismissListener(GameBaccaratActivity activity, int type){
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (type) {
            case 0 -> {
                // Type 0 is the input dialog; besides dropping the reference it calls
                // LotteryUiHelper.updateWindow with false.
                activity.inputDialog = null;
                LotteryUiHelper.updateWindow(activity, false);
            }
            case 1 -> {
                activity.detailDialog = null;
            }
            // Any type other than 0 or 1 clears optionDialog.
            default -> {
                activity.optionDialog = null;
            }
        }
    }
}
