/*
 * Delivers the result of one of three OrderListPresenter requests to that presenter's view. The
 * presenter builds one instance per request, with the id that fixes how the response is read.
 * onSuccess casts the response object by that id and hands it to the matching OrderFragment
 * method, while onFailure passes the throwable to the inherited requestChangeLine. Each path reads
 * the view through OrderListPresenter.viewOf when it fires and returns at once when the view is
 * null, so nothing reaches the view, and on failure requestChangeLine is skipped too.
 */
package app.presenter.order;

import com.quanelin.myframe.ui.fragment.mine.market.OrderFragment;

import contract.OrderListView;

import app.net.ResponseCallback;

import response.GoldListResponse;
import response.GoldOrderResponse;
import response.GoldReceiptDetailResponse;

/**
 * Callback for OrderListPresenter. Id 0, id 1 and any other id handle a GoldListResponse, a
 * GoldReceiptDetailResponse and a GoldOrderResponse, matching the requests that created them.
 */
public final class OrderCallback extends ResponseCallback {
    // Selects which request of the presenter this callback serves.
    public final int classId;
    /**
     * The presenter's view is looked up on every callback rather than captured here, so the view
     * present when the response arrives is the one used.
     */
    public final OrderListPresenter owner;

    public OrderCallback(OrderListPresenter orderListPresenter, int classId) {
        this.classId = classId;
        this.owner = orderListPresenter;
    }

    @Override // app.net.ResponseCallback
    public final void onFailure(Throwable throwable, String message) {
        // All three branches act alike: a null view ends the call; otherwise the view is cast to
        // OrderListView, which throws ClassCastException for any other ViewContract, and then the
        // throwable is passed on.
        switch (this.classId) {
            case 0:
                OrderListPresenter orderListPresenter = this.owner;
                if (OrderListPresenter.viewOf(orderListPresenter) == null) {
                    return;
                }
                ((OrderListView) OrderListPresenter.viewOf(orderListPresenter)).getClass();
                requestChangeLine(throwable);
                break;
            case 1:
                OrderListPresenter orderListPresenter2 = this.owner;
                if (OrderListPresenter.viewOf(orderListPresenter2) == null) {
                    return;
                }
                ((OrderListView) OrderListPresenter.viewOf(orderListPresenter2)).getClass();
                requestChangeLine(throwable);
                break;
            default:
                OrderListPresenter orderListPresenter3 = this.owner;
                if (OrderListPresenter.viewOf(orderListPresenter3) == null) {
                    return;
                }
                ((OrderListView) OrderListPresenter.viewOf(orderListPresenter3)).getClass();
                requestChangeLine(throwable);
                break;
        }
    }

    @Override // app.net.ResponseCallback
    public final void onSuccess(Object obj) {
        // The view must be an OrderFragment; any other OrderListView makes these casts throw
        // ClassCastException.
        switch (this.classId) {
            case 0:
                // Id 0 comes from loadOrderDetail, whose goldList call yields this type; a
                // response of another type makes the cast throw ClassCastException.
                GoldListResponse orderPage = (GoldListResponse) obj;
                OrderListPresenter orderListPresenter = this.owner;
                if (OrderListPresenter.viewOf(orderListPresenter) == null) {
                    return;
                }
                ((OrderFragment) ((OrderListView) OrderListPresenter.viewOf(orderListPresenter))).onRecordsLoaded(orderPage);
                break;
            case 1:
                // Id 1 comes from loadOrderStatus and its goldReceiptDetail call.
                GoldReceiptDetailResponse orderTip = (GoldReceiptDetailResponse) obj;
                OrderListPresenter orderListPresenter2 = this.owner;
                if (OrderListPresenter.viewOf(orderListPresenter2) == null) {
                    return;
                }
                ((OrderFragment) ((OrderListView) OrderListPresenter.viewOf(orderListPresenter2))).showOrderTip(orderTip);
                break;
            default:
                // Reached by id 2 from loadOrderList, so the goldReceipt response is read here as
                // a GoldOrderResponse and shown through showPaymentCode.
                GoldOrderResponse paymentCode = (GoldOrderResponse) obj;
                OrderListPresenter orderListPresenter3 = this.owner;
                if (OrderListPresenter.viewOf(orderListPresenter3) == null) {
                    return;
                }
                ((OrderFragment) ((OrderListView) OrderListPresenter.viewOf(orderListPresenter3))).showPaymentCode(paymentCode);
                break;
        }
    }
}
