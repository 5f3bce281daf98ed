/*
 * Debounced click listener bound to one ExtensionMoneyActivity. Every kind value, whether 0, 1 or
 * any other, calls the same activity.onClick with the clicked view, so kind does not change
 * behaviour.
 */
package app.ui.click;

import android.view.View;

import com.quanelin.myframe.ui.activity.extension.ExtensionMoneyActivity;

import app.listener.DebounceClickListener;

public final class ExtensionMoneyClickListener extends DebounceClickListener {
    /**
     * Tells listener instances apart, though all three branches below run identical code.
     */
    public final int kind;
    public final ExtensionMoneyActivity activity;

    public ExtensionMoneyClickListener(ExtensionMoneyActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.onClick(view);
                return;
            case 1:
                this.activity.onClick(view);
                return;
            default:
                this.activity.onClick(view);
                return;
        }
    }
}
