/*
 * Handles tab picks on one of three Mark Six game-choice fragments, chosen by kind: 1 multiple
 * balls, 2 one ball, any other value both sides. For each, the picked position becomes the current
 * tab index, the tab fragment at that position is shown, and the host is given the name of the
 * category at the same position. Reselecting or leaving a tab does nothing.
 */
package tabs;

import com.google.android.material.tabs.TabLayout;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.CommonMultipleBallsFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.CommonOneBallFragment;
import com.quanelin.myframe.ui.fragment.liuhecai.game_choices.GameBothSidesFragment;

import java.util.List;

import androidx.fragment.app.Fragment;

import lottery.GameChoiceHost;
import model.GameCategory;

/**
 * The category tabs of a Mark Six game-choice page (kind 1 multiple balls, 2 one ball, 3 both sides): a picked tab
 * shows its category's content and tells the host the category's name.
 */
public final class ChipListTypeToken implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Fragment page;

    public ChipListTypeToken(int kind, Fragment page) {
        this.kind = kind;
        this.page = page;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int index = tab.getPosition();
        List categories;
        GameChoiceHost host;
        // The page must be of the type kind names; any other type throws ClassCastException at the
        // cast.
        if (kind == 1) {
            CommonMultipleBallsFragment multiple = (CommonMultipleBallsFragment) page;
            multiple.currentTabIndex = index;
            multiple.showTabFragment((Fragment) multiple.tabFragments.get(index));
            categories = multiple.gameChoices;
            host = multiple.gameChoiceHost;
        } else if (kind == 2) {
            CommonOneBallFragment one = (CommonOneBallFragment) page;
            one.currentTabIndex = index;
            one.showTabFragment((Fragment) one.tabFragments.get(index));
            categories = one.gameChoices;
            host = one.gameChoiceHost;
        } else {
            GameBothSidesFragment sides = (GameBothSidesFragment) page;
            sides.currentTabIndex = index;
            sides.showTabFragment((Fragment) sides.tabFragments.get(index));
            categories = sides.gameChoices;
            host = sides.gameChoiceHost;
        }
        // The tab position indexes both tabFragments and gameChoices, so each list needs an entry
        // for every tab, in the same order.
        host.showGameName(((GameCategory) categories.get(index)).getName());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
