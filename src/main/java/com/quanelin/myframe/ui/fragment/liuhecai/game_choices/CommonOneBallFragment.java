/*
 * Builds one tab and one single-ball content fragment for each game category, in list order, and
 * shows the fragment at currentTabIndex in a frame through the child fragment manager. initView
 * also passes that category's name to the host activity. showTabs only decides whether the tab
 * strip is visible, because the tabs, fragments and selection listener are set up either way.
 * refreshData forwards to the content fragment at currentTabIndex.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import android.view.View;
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

public class CommonOneBallFragment
        extends BaseLotteryFragment<LotteryPresenter> {

    public final boolean showTabs;

    public static final int DEFAULT_TAB_INDEX = 0;

    public final ArrayList tabFragments = new ArrayList<>();

    public final List gameChoices;

    public int currentTabIndex = DEFAULT_TAB_INDEX;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    public CommonOneBallFragment(List gameChoices, boolean showTabs) {
        this.showTabs = showTabs;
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
            GameCategory category = (GameCategory) categoryObject;
            // The count is read before this tab is added, so only the first tab is added as
            // selected.
            tabLayout.addTab(
                    tabLayout.newTab().setText(category.getName()),
                    tabLayout.getTabCount() == 0
            );
            tabFragments.add(
                    new OneBallTabContentFragment(category.getGameModels())
            );
        }

        if (!showTabs) {
            // Hidden tabs still exist, so currentTabIndex and the listener keep working, but the
            // strip offers no way to switch categories.
            tabLayout.setVisibility(View.GONE);
        }

        if (!tabFragments.isEmpty()) {
            showTabFragment((Fragment) tabFragments.get(currentTabIndex));
            // gameChoiceHost must be a LotteryGameChoiceActivity. With no categories this block is
            // skipped and no name is shown.
            String categoryName = ((GameCategory)gameChoices.get(currentTabIndex)).getName();
            ((LotteryGameChoiceActivity)gameChoiceHost).showGameName(categoryName);
        }

        if (tabFragments.size() == 1) {
            tabLayout.setSelectedTabIndicator(null);
            tabLayout.setTabRippleColor(null);
        }

        // Added last, after the first tab is already selected, so that initial selection is not
        // delivered to it.
        tabLayout.addOnTabSelectedListener(new ChipListTypeToken(2, this));
    }

    public final void showTabFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Replaces the frame's current fragment. commit runs later, not before this method
            // returns.
            fragmentTransaction.replace(frameLayout.getId(), fragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_liuhecai_common_one_ball;
    }

    /**
     * An empty category list leaves tabFragments empty, so this get throws
     * IndexOutOfBoundsException.
     */
    @Override
    public final void refreshData() {
        ((OneBallTabContentFragment) tabFragments.get(currentTabIndex)).refreshData();
    }
}
