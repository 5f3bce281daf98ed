/*
 * Passes clicks on to an UnlineFragment with the clicked view. switchId 0, 1, 2 and every other
 * value all make the same call, so which control was clicked reaches the fragment only through the
 * view argument.
 */
package app.ui.listener;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.recharge.UnlineFragment;

import click.BaseClickListener;

public final class UnlineClickListener extends BaseClickListener {
    public final UnlineFragment fragment;
    public final int switchId;

    public UnlineClickListener(UnlineFragment fragment, int switchId) {
        this.switchId = switchId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switchId;
        UnlineFragment unlineFragment = this.fragment;
        switch (i) {
            case 0:
                unlineFragment.onClick(view);
                return;
            case 1:
                unlineFragment.onClick(view);
                return;
            case 2:
                unlineFragment.onClick(view);
                return;
            default:
                unlineFragment.onClick(view);
                return;
        }
    }
}
