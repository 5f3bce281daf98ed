/*
 * Passes each click that the DebounceClickListener base delivers to onSingleClick on to the
 * lottery activity's onClick; type 0 and any other value do the same.
 */
package lottery;

import android.view.View;

import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;

import app.listener.DebounceClickListener;

public final class OriginalLotteryClickListener extends DebounceClickListener {

    public final int type;
    public final OriginalLotteryActivity activity;
    public OriginalLotteryClickListener (OriginalLotteryActivity activity,  int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View v) {
        switch (type) {
            case 0 -> activity.onClick(v);
            default -> activity.onClick(v);
        }
    }

}
