/*
 * Handles a radio-group change on the game-play description screen by recording the chosen type in
 * the fragment and swapping its content. selectedType is set first because createFragment is then
 * called with that value along with the stored options and rule.
 */
package app.ui.listener2;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.quanelin.myframe.ui.fragment.liuhecai.GamePlayDescriptionFragment;

import app.bean.GamePlayOptions;
import app.bean.GamePlayRule;

import com.quanelin.myframe.R;

public final class GamePlayCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final GamePlayDescriptionFragment fragment;
    public final GamePlayOptions options;
    public final GamePlayRule rule;

    public GamePlayCheckListener(GamePlayDescriptionFragment fragment,
                                 GamePlayOptions options, GamePlayRule rule) {
        this.fragment = fragment;
        this.options = options;
        this.rule = rule;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        GamePlayDescriptionFragment f = this.fragment;
        // Only the rb_2 button selects type 1; every other checked id, including a cleared group,
        // gives 0.
        if (checkedId == R.id.rb_2) f.selectedType = 1;
        else f.selectedType = 0;
        Fragment frag = f.createFragment(f.selectedType, this.options, this.rule);
        f.switchFragment(f.container, frag);
    }
}
