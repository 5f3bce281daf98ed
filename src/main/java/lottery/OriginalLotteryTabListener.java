/*
 * Switches the lottery activity's fragment when a tab in a RadioGroup is checked, using the
 * checked button's child position as the index into activity.fragments.
 */
package lottery;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.ui.activity.lottery.OriginalLotteryActivity;

public final class OriginalLotteryTabListener implements RadioGroup.OnCheckedChangeListener {
    public final OriginalLotteryActivity activity;
    public OriginalLotteryTabListener(OriginalLotteryActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged (
            RadioGroup group, int id){
        int selected = group.indexOfChild(group.findViewById(id));
        Fragment fragment = null;
        // With a null or empty fragment list, switchFragment is still called, with a null target.
        if (activity.fragments != null && activity.fragments.size() > 0) {
            fragment = (Fragment) activity.fragments.get(selected);
        }
        // 切换Fragment
        activity.switchFragment(activity.currentFragment, fragment);
    }
}
