/*
 * Forwards clicks to a betting-game fragment. The constructor stores the fragment and an int
 * variant, and onClick hands the clicked view to the fragment's own onClick, which decides what
 * that view does.
 */
package app.listener;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.BettingGameFragment;

import click.BaseClickListener;

public final class BettingGameClickListener extends BaseClickListener {
    public final BettingGameFragment fragment;
    public final int variant;

    public BettingGameClickListener(BettingGameFragment bettingGameFragment, int i) {
        this.variant = i;
        this.fragment = bettingGameFragment;
    }

    @Override // click.BaseClickListener
    public final void onClick(View view) {
        BettingGameFragment bettingGameFragment;
        // The 0 branch and the default make the same call, so every variant value behaves alike.
        switch (this.variant) {
            case 0:
                bettingGameFragment = this.fragment;
                bettingGameFragment.onClick(view);
                return;
            default:
                bettingGameFragment = this.fragment;
                bettingGameFragment.onClick(view);
                return;
        }
    }
}
