package com.quanelin.myframe.ui.activity.liuhecai;

import android.view.View;

import app.gameui.HeaderCallback;

/**
 * The title bar of the game-play description screen: action 0 goes back, 1 opens or closes the play-type panel.
 */
public final class GamePlayHeaderAction implements HeaderCallback {
    public final GamePlayDescriptionActivity activity;
    public final int action;

    public GamePlayHeaderAction(GamePlayDescriptionActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onAction() {
        if (action == 0) {
            activity.finish();
        } else {
            activity.setPanelVisible(activity.chooseActionRecycler.getVisibility() != View.VISIBLE);
        }
    }
}
