/*
 * Forwards clicks to a deposit fragment. It holds the fragment and an int variant, and passes each
 * clicked view to the fragment's onClick, which chooses the action.
 */
package app.listener;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.SafeIntoFragment;

import click.BaseClickListener;

public final class SafeIntoClickListener extends BaseClickListener {
    public final SafeIntoFragment fragment;
    public final int variant;

    public SafeIntoClickListener(SafeIntoFragment safeIntoFragment, int i) {
        this.variant = i;
        this.fragment = safeIntoFragment;
    }

    @Override // click.BaseClickListener
    public final void onClick(View view) {
        SafeIntoFragment safeIntoFragment;
        // Variant 0 and the default run the same call, so the variant has no effect on the result.
        switch (this.variant) {
            case 0:
                safeIntoFragment = this.fragment;
                safeIntoFragment.onClick(view);
                return;
            default:
                safeIntoFragment = this.fragment;
                safeIntoFragment.onClick(view);
                return;
        }
    }
}
