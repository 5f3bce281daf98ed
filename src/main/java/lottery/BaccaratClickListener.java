/*
 * Routes clicks to the baccarat activity: onSingleClick, the hook of the DebounceClickListener
 * base, hands the view to activity.onClick.
 */
package lottery;

import android.view.View;

import com.quanelin.myframe.ui.activity.lottery.GameBaccaratActivity;

import app.listener.DebounceClickListener;

public final class BaccaratClickListener extends DebounceClickListener {

    public final int type;
    public final GameBaccaratActivity activity;
    public BaccaratClickListener(GameBaccaratActivity activity, int type){
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View v) {
        // Every type value, unknown ones included, takes the same path, so type does not change
        // behaviour here.
        switch (type) {
            case 0 -> activity.onClick(v);
            case 1 -> activity.onClick(v);
            case 2 -> activity.onClick(v);
            default -> activity.onClick(v);
        }
    }
}
