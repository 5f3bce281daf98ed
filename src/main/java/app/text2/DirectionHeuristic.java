/*
 * BidiFormatterBase used for direction only: its instance is the given AccountManager or null,
 * which isRtlAt consults. useRtl is the fixed answer that defaultIsRtl supplies whenever that
 * object is absent or returns an undecided code.
 */
package app.text2;

import androidx.viewpager.widget.ViewPager;

import pool.PoolItem;

import runtime.AccountManager;

public final class DirectionHeuristic extends BidiFormatterBase {
    public final boolean useRtl;

    public DirectionHeuristic(AccountManager accountManager, boolean useRtl) {
        super(accountManager);
        this.useRtl = useRtl;
    }

    @Override
    public final boolean defaultIsRtl() {
        return this.useRtl;
    }

    // A direction heuristic backs neither a pool nor a pager.
    @Override
    public final PoolItem newPoolItem() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onPagerChanged(ViewPager oldPager, ViewPager newPager) {
        throw new UnsupportedOperationException();
    }
}
