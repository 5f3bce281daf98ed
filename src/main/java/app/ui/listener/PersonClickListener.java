/*
 * Passes clicks on to a PersonFragment together with the clicked view. Both switch branches make
 * the same call, so switchId does not change the result and any difference between clicks comes
 * only from the view.
 */
package app.ui.listener;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.recharge.PersonFragment;

import click.BaseClickListener;

public final class PersonClickListener extends BaseClickListener {
    public final PersonFragment fragment;
    public final int switchId;

    public PersonClickListener(PersonFragment fragment, int switchId) {
        this.switchId = switchId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switchId;
        PersonFragment personFragment = this.fragment;
        switch (i) {
            case 0:
                personFragment.onClick(view);
                return;
            default:
                personFragment.onClick(view);
                return;
        }
    }
}
