package marketclick;

import android.view.View;

import com.quanelin.myframe.ui.activity.market.SellCoinActivity;

import app.listener.DebounceClickListener;

/**
 * The coin selling screen's buttons (0 back, 1 confirm): hands the click to the screen.
 */
public final class SellClickListener extends DebounceClickListener {
    public final SellCoinActivity activity;
    public final int kind;

    public SellClickListener(SellCoinActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSingleClick(View v) {
        activity.onClick(v);
    }
}
