/*
 * Forwards a click to one of two fragment types chosen by switchId: 0 calls
 * OnlineFragment.onClick, and any other value calls MarketToSelFragment.onClick. The view argument
 * is not passed on.
 */
package app.ui.listener;

import android.view.View;

import butterknife.Unbinder;

import com.quanelin.myframe.ui.fragment.mine.market.MarketToSelFragment;
import com.quanelin.myframe.ui.fragment.mine.recharge.OnlineFragment;

import click.BaseClickListener;
import base.BaseFragment;

public final class FragmentClickListener extends BaseClickListener {
    public final Unbinder binder;
    public final BaseFragment listener;
    public final int switchId;

    public FragmentClickListener(Unbinder binder, BaseFragment listener, int switchId) {
        this.switchId = switchId;
        this.binder = binder;
        this.listener = listener;
    }

    /**
     * listener must be the fragment type that matches switchId, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void onClick(View view) {
        int i = this.switchId;
        BaseFragment baseFragment = this.listener;
        switch (i) {
            case 0:
                ((OnlineFragment) baseFragment).onClick();
                return;
            default:
                ((MarketToSelFragment) baseFragment).onClick();
                return;
        }
    }
}
