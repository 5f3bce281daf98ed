package marketclick;

import android.view.View;

import com.quanelin.myframe.ui.activity.market.MarketActivity;

import app.listener.DebounceClickListener;

/**
 * The gold market's buttons (0 back, 1 customer service, 2 buy, 3 sell, 4 my orders): hands the click to the screen.
 */
public final class MarketClickListener extends DebounceClickListener {
    public final MarketActivity activity;
    public final int kind;

    public MarketClickListener(MarketActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSingleClick(View v) {
        activity.onClick(v);
    }
}
