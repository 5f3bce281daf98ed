/*
 * Debounced click handler for the trend screen: each click that DebounceClickListener passes to
 * onSingleClick goes to the fragment's OnClick with the clicked view, whatever value mode holds.
 */
package app.ui.listener2;

import android.view.View;

import com.quanelin.myframe.ui.fragment.liuhecai.TrendFragment;

import app.listener.DebounceClickListener;

public final class TrendClickListener extends DebounceClickListener {

    public final TrendFragment fragment;
    public final int mode;

    public TrendClickListener(TrendFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onSingleClick(View v) {
        switch (mode) {
            case 0: {
                fragment.OnClick(v);
                break;
            }
            default:
                fragment.OnClick(v);
        }
    }
}
