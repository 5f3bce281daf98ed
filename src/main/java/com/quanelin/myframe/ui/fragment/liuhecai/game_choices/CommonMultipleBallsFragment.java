/*
 * Builds one tab and one multiple-ball content fragment for each game category, adding both in
 * list order so that currentTabIndex picks matching entries. initView shows the fragment at
 * currentTabIndex in the frame through the child fragment manager and passes that category's name
 * to the host activity. refreshData forwards to the same content fragment.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.quanelin.myframe.ui.activity.liuhecai.game_choice.LotteryGameChoiceActivity;

import java.util.ArrayList;
import java.util.List;

import base.BaseFragment;
import app.ui.holder.CardImageRegistrar;
import lottery.BaseLotteryFragment;
import model.GameCategory;
import lottery2.LotteryPresenter;
import tabs.ChipListTypeToken;

import com.quanelin.myframe.R;

public class CommonMultipleBallsFragment
        extends BaseLotteryFragment<LotteryPresenter> {

    public static final int DEFAULT_TAB_INDEX = 0;

    public final ArrayList tabFragments = new ArrayList<>();

    public final List gameChoices;

    public int currentTabIndex = DEFAULT_TAB_INDEX;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    public CommonMultipleBallsFragment(List gameChoices) {
        this.gameChoices = gameChoices;
    }

    @Override
    public final void createPresenter() {
        BaseFragment.initComponent();
        this.presenter = new LotteryPresenter();
    }

    @Override
    public final void initView() {
        tabFragments.clear();
        for (Object categoryObject : gameChoices) {
            // Each element must be a GameCategory, or this cast throws ClassCastException.
            GameCategory category = (GameCategory) categoryObject;
            // getTabCount is read before this tab is added, so only the first tab is added as
            // selected.
            tabLayout.addTab(
                    tabLayout.newTab().setText(category.getName()),
                    tabLayout.getTabCount() == 0
            );
            tabFragments.add(
                    new MultipleBallsTabContentFragment(category.getGameModels())
            );
        }

        if (!tabFragments.isEmpty()) {
            // Skipped for an empty category list, which leaves the frame empty and shows no game
            // name. gameChoiceHost must be a LotteryGameChoiceActivity, or the cast fails.
            showTabFragment((Fragment) tabFragments.get(currentTabIndex));
            String categoryName = ((GameCategory)gameChoices.get(currentTabIndex)).getName();
            ((LotteryGameChoiceActivity)gameChoiceHost).showGameName(categoryName);
        }

        // Registered after the tabs are added, so the first tab's initial selection does not reach
        // this listener.
        tabLayout.addOnTabSelectedListener(new ChipListTypeToken(1, this));

        // With a single tab there is nothing to switch to, so the selection indicator and ripple
        // are removed.
        if (tabFragments.size() == 1) {
            tabLayout.setSelectedTabIndicator(null);
            tabLayout.setTabRippleColor(null);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_liuhecai_common_multiple_balls;
    }

    public final void showTabFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace swaps out whatever fragment is in the frame, and commit is scheduled rather
            // than run at once.
            fragmentTransaction.replace(frameLayout.getId(), fragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * Throws IndexOutOfBoundsException if no categories were given, because tabFragments is then
     * empty.
     */
    @Override
    public final void refreshData() {
        ((MultipleBallsTabContentFragment) tabFragments.get(currentTabIndex)).refreshData();
    }
}
