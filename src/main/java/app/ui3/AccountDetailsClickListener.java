/*
 * Forwards clicks on a view to AccountDetailsActivity.onClick, passing the clicked view through
 * unchanged.
 */
package app.ui3;

import android.view.View;

import com.quanelin.myframe.ui.activity.mine.AccountDetailsActivity;

import app.listener.DebounceClickListener;

public final class AccountDetailsClickListener extends DebounceClickListener {
    public final int index;
    public final AccountDetailsActivity activity;
    public AccountDetailsClickListener(AccountDetailsActivity activity, int index){
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View v) {
        // Cases 0 and 1 and the default make the same call, so any index, even a negative one,
        // gives the same result; only the clicked view v tells one click from another.
        switch (this.index) {
            case 0:
                this.activity.onClick(v);
                break;
            case 1:
                this.activity.onClick(v);
                break;
            default:
                this.activity.onClick(v);
                break;
        }
    }
}
