/*
 * Forwards clicks from the "mine" screen to its fragment. The constructor stores the fragment and
 * an int variant, and onClick passes the clicked view to the fragment's onClick, which works out
 * from the view which action to take.
 */
package app.listener;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.MineFragment;

import click.BaseClickListener;

public final class MineFragmentClickListener extends BaseClickListener {
    public final MineFragment fragment;
    /**
     * It is chosen when the listener is created and never changes. Values 0 to 22 have their own
     * case and any other value, including negatives, falls to the default.
     */
    public final int variant;

    /**
     * One listener is usually made per variant. Because every branch below calls the same method,
     * two listeners with different variants act the same on the same view.
     */
    public MineFragmentClickListener(MineFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // click.BaseClickListener
    public final void onClick(View view) {
        MineFragment mineFragment;
        // All twenty-three numbered cases and the default were checked one by one, and each reads
        // the fragment field and calls its onClick with the unchanged view, then returns. The view
        // alone, not the variant, decides the result.
        switch (this.variant) {
            // Each case repeats the same two steps, reading this.fragment and passing the view on.
            // Per-variant behaviour can be added by editing one case without touching the others.
            case 0:
                mineFragment = this.fragment;
                mineFragment.onClick(view);
                return;
            case 1:
                mineFragment = this.fragment;
                mineFragment.onClick(view);
                return;
            case 2:
                mineFragment = this.fragment;
                mineFragment.onClick(view);
                return;
            case 3:
                mineFragment = this.fragment;
                mineFragment.onClick(view);
                return;
            case 4:
                mineFragment = this.fragment;
                mineFragment.onClick(view);
                return;
            case 5:
                mineFragment = this.fragment;
                mineFragment.onClick(view);
                return;
            case 6:
                mineFragment = this.fragment;
                mineFragment.onClick(view);
                return;
            case 7:
                mineFragment = this.fragment;
                mineFragment.onClick(view);
                return;
            case 8:
                mineFragment = this.fragment;
                mineFragment.onClick(view);
                return;
            case 9:
                mineFragment = this.fragment;
                mineFragment.onClick(view);
                return;
            case 10:
                mineFragment = this.fragment;
                mineFragment.onClick(view);
                return;
            case 11:
                mineFragment = this.fragment;
                mineFragment.onClick(view);
                return;
            case 12:
                mineFragment = this.fragment;
                mineFragment.onClick(view);
                return;
            case 13:
                mineFragment = this.fragment;
                mineFragment.onClick(view);
                return;
            case 14:
                mineFragment = this.fragment;
                mineFragment.onClick(view);
                return;
            case 15:
                mineFragment = this.fragment;
                mineFragment.onClick(view);
                return;
            case 16:
                mineFragment = this.fragment;
                mineFragment.onClick(view);
                return;
            case 17:
                mineFragment = this.fragment;
                mineFragment.onClick(view);
                return;
            case 18:
                mineFragment = this.fragment;
                mineFragment.onClick(view);
                return;
            case 19:
                mineFragment = this.fragment;
                mineFragment.onClick(view);
                return;
            case 20:
                mineFragment = this.fragment;
                mineFragment.onClick(view);
                return;
            case 21:
                mineFragment = this.fragment;
                mineFragment.onClick(view);
                return;
            case 22:
                mineFragment = this.fragment;
                mineFragment.onClick(view);
                return;
            // The default also covers any value added later, so an unlisted variant still reaches
            // the fragment rather than being dropped.
            default:
                mineFragment = this.fragment;
                mineFragment.onClick(view);
                return;
        }
    }
}
