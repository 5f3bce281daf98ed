/*
 * Forwards clicks to a VIP privilege fragment. The listener holds the fragment and an int variant,
 * and hands each clicked view to the fragment's onClick, where the views are told apart.
 */
package app.listener;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.VipPrivilegeFragment;

import click.BaseClickListener;

public final class VipPrivilegeClickListener extends BaseClickListener {
    public final VipPrivilegeFragment fragment;
    public final int variant;

    public VipPrivilegeClickListener(VipPrivilegeFragment vipPrivilegeFragment, int i) {
        this.variant = i;
        this.fragment = vipPrivilegeFragment;
    }

    @Override // click.BaseClickListener
    public final void onClick(View view) {
        VipPrivilegeFragment vipPrivilegeFragment;
        // Variants 0 and 1 and the default branch each call the same method with the same view, so
        // no variant value changes the outcome.
        switch (this.variant) {
            case 0:
                vipPrivilegeFragment = this.fragment;
                vipPrivilegeFragment.onClick(view);
                return;
            case 1:
                vipPrivilegeFragment = this.fragment;
                vipPrivilegeFragment.onClick(view);
                return;
            default:
                vipPrivilegeFragment = this.fragment;
                vipPrivilegeFragment.onClick(view);
                return;
        }
    }
}
