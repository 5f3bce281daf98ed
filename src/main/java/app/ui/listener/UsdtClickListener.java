/*
 * Passes clicks on to a USDTFragment with the clicked view. switchId 0 and any other value make
 * the same call, so only the view tells the fragment which control was clicked.
 */
package app.ui.listener;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.recharge.USDTFragment;

import click.BaseClickListener;

public final class UsdtClickListener extends BaseClickListener {
    public final USDTFragment fragment;
    public final int switchId;

    public UsdtClickListener(USDTFragment fragment, int switchId) {
        this.switchId = switchId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switchId;
        USDTFragment uSDTFragment = this.fragment;
        switch (i) {
            case 0:
                uSDTFragment.onClick(view);
                return;
            default:
                uSDTFragment.onClick(view);
                return;
        }
    }
}
