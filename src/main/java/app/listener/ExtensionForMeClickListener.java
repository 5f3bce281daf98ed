/*
 * Forwards clicks to an extension fragment. The listener keeps the fragment and an int variant,
 * and sends each clicked view to the fragment's onClick, which tells the views apart itself.
 */
package app.listener;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.ExtensionForMeFragment;

import click.BaseClickListener;

public final class ExtensionForMeClickListener extends BaseClickListener {
    public final ExtensionForMeFragment fragment;
    public final int variant;

    public ExtensionForMeClickListener(ExtensionForMeFragment extensionForMeFragment, int i) {
        this.variant = i;
        this.fragment = extensionForMeFragment;
    }

    @Override // click.BaseClickListener
    public final void onClick(View view) {
        ExtensionForMeFragment extensionForMeFragment;
        // Variants 0, 1 and 2 and the default branch each make the identical call, so any variant
        // value gives the same behaviour; a new variant needs no case of its own.
        switch (this.variant) {
            case 0:
                extensionForMeFragment = this.fragment;
                extensionForMeFragment.onClick(view);
                return;
            case 1:
                extensionForMeFragment = this.fragment;
                extensionForMeFragment.onClick(view);
                return;
            case 2:
                extensionForMeFragment = this.fragment;
                extensionForMeFragment.onClick(view);
                return;
            default:
                extensionForMeFragment = this.fragment;
                extensionForMeFragment.onClick(view);
                return;
        }
    }
}
