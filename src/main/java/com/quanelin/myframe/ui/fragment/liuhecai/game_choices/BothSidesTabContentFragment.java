/*
 * Shows the game choices of one category in a RecyclerView through a single adapter. The adapter
 * is built on the first initView and reattached on later calls, and refreshData pushes the same
 * gameChoices list back into it.
 */
package com.quanelin.myframe.ui.fragment.liuhecai.game_choices;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import app.lottery.DialogClickAction;
import app.ui.LiuhecaiAdapter;
import base.BaseFragment;
import lottery.BaseLotteryFragment;
import lottery2.LotteryPresenter;

import com.quanelin.myframe.R;

public class BothSidesTabContentFragment extends BaseLotteryFragment<LotteryPresenter> {

    public final List gameChoices;

    public final ArrayList items = new ArrayList<>();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public LiuhecaiAdapter adapter = null;

    public BothSidesTabContentFragment(List gameChoices) {
        this.gameChoices = gameChoices;
    }

    @Override
    public final void createPresenter() {
        BaseFragment.initComponent();
        this.presenter = new LotteryPresenter();
    }

    @Override
    public final void initView() {
        // The adapter outlives view recreation, so a new RecyclerView gets the same instance
        // instead of a fresh one.
        if (adapter == null) {
            adapter = new LiuhecaiAdapter(this.gameChoices, new DialogClickAction(28, this),1);
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_liuhecai_both_sides_tab_content;
    }

    @Override
    public final void refreshData() {
        // adapter is set only in initView, so calling this before initView throws
        // NullPointerException.
        items.clear();
        this.adapter.setData(this.gameChoices);
    }
}
