package click;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.market.OrderFragment;

import popup.BetPopup;

/**
 * The confirm buttons of the order list's popups. Kind 0 (the buyer's payment shown to the seller): closes it and
 * releases the coins of the order in orderModel. Kind 1 (the release result): closes it and reloads the first page.
 */
public final class PopupClickListener implements View.OnClickListener {
    public final OrderFragment fragment;
    public final BetPopup popup;
    public final int kind;

    public PopupClickListener(OrderFragment fragment, BetPopup popup, int kind) {
        this.fragment = fragment;
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
        if (kind == 0) {
            fragment.presenter.loadOrderList(fragment.orderModel);
        } else {
            fragment.page = 1;
            fragment.queryParams.setPage(1);
            fragment.presenter.loadOrderDetail(fragment.queryParams);
        }
    }
}
