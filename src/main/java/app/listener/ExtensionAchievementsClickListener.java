/*
 * Forwards clicks to an achievements fragment. It keeps the fragment and an int variant, and
 * passes every clicked view to the fragment's onClick, which decides what each view does.
 */
package app.listener;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.ExtensionAchievementsFragment;

import click.BaseClickListener;

public final class ExtensionAchievementsClickListener extends BaseClickListener {
    public final ExtensionAchievementsFragment fragment;
    public final int variant;

    public ExtensionAchievementsClickListener(ExtensionAchievementsFragment extensionAchievementsFragment, int i) {
        this.variant = i;
        this.fragment = extensionAchievementsFragment;
    }

    @Override // click.BaseClickListener
    public final void onClick(View view) {
        ExtensionAchievementsFragment extensionAchievementsFragment;
        // Case 0 and the default branch run the same call, so the variant passed to the
        // constructor does not change the outcome.
        switch (this.variant) {
            case 0:
                extensionAchievementsFragment = this.fragment;
                extensionAchievementsFragment.onClick(view);
                return;
            default:
                extensionAchievementsFragment = this.fragment;
                extensionAchievementsFragment.onClick(view);
                return;
        }
    }
}
