/*
 * Forwards clicks to a withdrawal fragment. It stores the fragment and an int variant, and passes
 * every clicked view to the fragment's onClick, which works out what to do with it.
 */
package app.listener;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.WithdrawalSelfFragment;

import click.BaseClickListener;

public final class WithdrawalSelfClickListener extends BaseClickListener {
    public final WithdrawalSelfFragment fragment;
    public final int variant;

    public WithdrawalSelfClickListener(WithdrawalSelfFragment withdrawalSelfFragment, int i) {
        this.variant = i;
        this.fragment = withdrawalSelfFragment;
    }

    @Override // click.BaseClickListener
    public final void onClick(View view) {
        WithdrawalSelfFragment withdrawalSelfFragment;
        // Variant 0 and the default branch make the same call, so any variant value leads to the
        // same handling.
        switch (this.variant) {
            case 0:
                withdrawalSelfFragment = this.fragment;
                withdrawalSelfFragment.onClick(view);
                return;
            default:
                withdrawalSelfFragment = this.fragment;
                withdrawalSelfFragment.onClick(view);
                return;
        }
    }
}
