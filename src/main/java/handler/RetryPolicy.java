package handler;

import android.view.View;

import com.quanelin.myframe.ui.activity.mine.CustomerServiceActivity;
import com.quanelin.myframe.ui.fragment.mine.market.MarketToBuyFragment;

/**
 * Click listener whose kind names its screen: 9 the customer service header (back, backup service), 14 the buy
 * list's confirm popup (cancel closes it).
 */
public final class RetryPolicy implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RetryPolicy(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 9) {
            CustomerServiceActivity.handleClick((CustomerServiceActivity) target, view);
        } else {
            ((MarketToBuyFragment) target).popupDialog.dismiss();
        }
    }
}
