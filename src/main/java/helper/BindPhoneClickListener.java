/*
 * Forwards every click to BindPhoneActivity.onClick with the clicked view, so the activity tells
 * the buttons apart by that view.
 */
package helper;

import android.view.View;

import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;

/** Hands the bind-phone screen's bound clicks to its onClick. */
public final class BindPhoneClickListener implements View.OnClickListener {
    public final BindPhoneActivity target;
    public final int index;

    public BindPhoneClickListener(BindPhoneActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
