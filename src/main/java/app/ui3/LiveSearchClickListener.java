/*
 * Forwards clicks on a view to LiveSerchActivity.onClick, passing the clicked view through
 * unchanged.
 */
package app.ui3;

import android.view.View;

import com.quanelin.myframe.ui.activity.mine.LiveSerchActivity;

import app.listener.DebounceClickListener;

public final class LiveSearchClickListener extends DebounceClickListener {
    public final int index;
    public final LiveSerchActivity activity;
    public LiveSearchClickListener(LiveSerchActivity activity, int index){
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View v) {
        // Case 0 and the default both forward v, so the index never changes which method runs.
        switch (this.index) {
            case 0:
                this.activity.onClick(v);
                break;
            default:
                this.activity.onClick(v);
                break;
        }
    }
}
