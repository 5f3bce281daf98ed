/*
 * Forwards every click to SettingActivty.onClick with the clicked view, so the activity tells the
 * buttons apart by that view.
 */
package helper;

import android.view.View;

import com.quanelin.myframe.ui.activity.setting.SettingActivty;

/** Hands the settings screen's bound clicks to its onClick. */
public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivty target;
    public final int index;

    public SettingClickListener(SettingActivty target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        target.onClick(v);
    }
}
