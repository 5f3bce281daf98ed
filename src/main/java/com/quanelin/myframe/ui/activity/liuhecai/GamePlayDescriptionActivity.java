/*
 * Shows game-play descriptions behind a selectable panel of play types. initPresenter creates the
 * presenter and model and hands the twelve-entry play type list to the inherited items field.
 * initData wires the header and passes the recycler, frame, header arrow and dim overlay to
 * setupPanel together with GamePlayDescriptionFragment. Tapping the dim overlay closes the panel.
 */
package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanelin.myframe.ui.fragment.liuhecai.GamePlayDescriptionFragment;
import com.quanelin.myframe.ui.widget.LiuhecaiHeader;

import java.util.ArrayList;
import java.util.Arrays;

import app.gameui.HeaderClickListener;

import base.BaseActivity;

import game.PlayType;

import lottery2.LotteryPresenter;

import model.DataModel;

import toolbar.BaseToolbarActivity;

import com.quanelin.myframe.R;

public class GamePlayDescriptionActivity extends BaseToolbarActivity {
    @BindView(R.id.chooseActionRecycler)
    RecyclerView chooseActionRecycler;
    @BindView(R.id.toolBarBg)
    LiuhecaiHeader toolBarBg;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.mainDim)
    View mainDim;

    public static final int initialPosition = 0;
    /**
     * Arrays.asList returns a fixed-size list, so it is copied into an ArrayList that can grow or
     * shrink.
     */
    public final ArrayList playTypes = new ArrayList<>(Arrays.asList(PlayType.EVERY_COLOR, PlayType.FAST_3,
            PlayType.CHOOSE_11_5, PlayType.LOW_FREQUENCY_COLOR, PlayType.PK10,
            PlayType.PCBALLS, PlayType.MARK_SIX, PlayType.PK_NIU_NIU, PlayType.SHIN_NIU_NIU,
            PlayType.PK_FEN, PlayType.HOURLY_SHARE, PlayType.CHOOSE_39_5));

    @Override
    public final int getLayoutId() {
        return R.layout.activity_gameplayer;
    }

    @OnClick(R.id.mainDim)
    public void OnClick(View view) {
        if (view.getId() == R.id.mainDim) {
            setPanelVisible(false);
        }
    }

    @Override
    public final void initPresenter() {
        presenter = new LotteryPresenter();
        model = new DataModel();
        this.items = playTypes;
    }

    @Override
    public final void initData() {
        this.toolBarBg.setBackAction(new GamePlayHeaderAction(this, 0));
        this.toolBarBg.setStyle(2);
        GamePlayHeaderAction titleAction = new GamePlayHeaderAction(this, 1);
        // Tapping the title runs a second GamePlayHeaderAction with index 1, wrapped in a
        // HeaderClickListener; the back action uses index 0.
        toolBarBg.titleView.setOnClickListener(new HeaderClickListener(titleAction, 0));

        setupPanel(chooseActionRecycler, frameLayout, this.toolBarBg.getimgArrow(), mainDim,
                GamePlayDescriptionFragment.class);
    }
}
