/*
 * Forwards clicks on a view to ShareActivity.onClick, passing the clicked view through unchanged.
 */
package app.ui3;

import android.view.View;

import com.quanelin.myframe.ui.activity.mine.ShareActivity;

import app.listener.DebounceClickListener;

public final class ShareClickListener extends DebounceClickListener {
    public final int index;
    public final ShareActivity activity;
    public ShareClickListener(ShareActivity activity, int index){
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View v) {
        // Case 0 and the default both forward v, so the index never changes what the click does.
        switch (this.index){
            case 0:
                this.activity.onClick(v);
                break;
            default:
                this.activity.onClick(v);
                break;
        }
    }
}
