package handler;

import android.view.View;

import com.quanelin.myframe.ui.fragment.mine.market.MarketToBuyFragment;

import response.RecordItem;

/**
 * The buy list's confirm popup (kind 4): locks the order at the position for the member (/gold-market/order/gold-lock);
 * the fragment keeps its id for the buy page.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int position;
    public final int kind;
    public final MarketToBuyFragment fragment;

    public DialogClickListener(int position, int kind, MarketToBuyFragment fragment) {
        this.position = position;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.orderId = ((RecordItem) fragment.sellAdapter.data.get(position)).getOrderId();
        fragment.buyModel.setOrderId(fragment.orderId);
        fragment.presenter.loadStatusB(fragment.buyModel);
    }
}
