/*
 * Passes clicks on to a VIPPayFragment with the clicked view. switchId 0 and any other value make
 * the same call, so only the view tells the fragment which control was clicked.
 */
package app.ui.listener;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.recharge.VIPPayFragment;

import click.BaseClickListener;

public final class VipPayClickListener extends BaseClickListener {
    public final VIPPayFragment fragment;
    public final int switchId;

    public VipPayClickListener(VIPPayFragment fragment, int switchId) {
        this.switchId = switchId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switchId;
        VIPPayFragment vIPPayFragment = this.fragment;
        switch (i) {
            case 0:
                vIPPayFragment.onClick(view);
                return;
            default:
                vIPPayFragment.onClick(view);
                return;
        }
    }
}
