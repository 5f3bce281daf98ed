/*
 * Builds one tab and one both-sides content fragment for each game category, in list order, so
 * currentTabIndex indexes tabs, tabFragments and gameChoices alike. initView shows the fragment at
 * currentTabIndex in the frame through the child fragment manager and passes that category's name
 * to the host activity. Unlike the two ball variants, it keeps the tab indicator even when there
 * is one tab. refreshData forwards to the current content fragment.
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

public class GameBothSidesFragment extends BaseLotteryFragment<LotteryPresenter> {

    public static final int DEFAULT_TAB_INDEX = 0;
    public final ArrayList tabFragments = new ArrayList<>();
    public final List gameChoices;
    public int currentTabIndex = DEFAULT_TAB_INDEX;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    public GameBothSidesFragment(List gameChoices) {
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
            // Selected only when it is the first tab, because the count is read before the add.
            tabLayout.addTab(
                    tabLayout.newTab().setText(category.getName()),
                    tabLayout.getTabCount() == 0
            );
            tabFragments.add(
                    new BothSidesTabContentFragment(category.getGameModels())
            );
        }

        if (!tabFragments.isEmpty()) {
            // Skipped for an empty list. The cast of gameChoiceHost fails unless it is a
            // LotteryGameChoiceActivity.
            showTabFragment((Fragment) tabFragments.get(currentTabIndex));
            String categoryName = ((GameCategory) gameChoices.get(currentTabIndex)).getName();
            ((LotteryGameChoiceActivity) gameChoiceHost).showGameName(categoryName);

        }

        // Registered after the first tab is selected, so that selection is not delivered to it.
        tabLayout.addOnTabSelectedListener(new ChipListTypeToken(3, this));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_liuhecai_both_sides;
    }

    public final void showTabFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // commit is asynchronous, so the new fragment is attached on a later pass, not by the
            // time this returns.
            fragmentTransaction.replace(frameLayout.getId(), fragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * Throws IndexOutOfBoundsException when there were no categories, because tabFragments is then
     * empty.
     */
    @Override
    public final void refreshData() {
        ((BothSidesTabContentFragment) tabFragments.get(currentTabIndex)).refreshData();
    }
}
