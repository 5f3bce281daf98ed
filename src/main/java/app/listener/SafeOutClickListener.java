/*
 * Forwards clicks to a safe-out fragment. It stores the fragment and an int variant, and sends
 * every clicked view to the fragment's onClick to handle.
 */
package app.listener;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.SafeOutFragment;

import click.BaseClickListener;

public final class SafeOutClickListener extends BaseClickListener {
    public final SafeOutFragment fragment;
    public final int variant;

    public SafeOutClickListener(SafeOutFragment safeOutFragment, int i) {
        this.variant = i;
        this.fragment = safeOutFragment;
    }

    @Override // click.BaseClickListener
    public final void onClick(View view) {
        SafeOutFragment safeOutFragment;
        // Case 0 and the default make identical calls, so all variant values behave the same way.
        switch (this.variant) {
            case 0:
                safeOutFragment = this.fragment;
                safeOutFragment.onClick(view);
                return;
            default:
                safeOutFragment = this.fragment;
                safeOutFragment.onClick(view);
                return;
        }
    }
}
