/*
 * Delivers the results of OrderListPresenterB's two requests to its view, cast to MarketOrderView.
 * Id 0, from the goldList call, passes a GoldListResponse to onRecordsLoaded and reports failure
 * with httpError(message). Any other id, created as 1 for goldLock, passes a GoldOrderResponse to
 * onCreateOrder and reports failure with onEmptyData, dropping the message. Each path reads the
 * view through viewOf when the callback fires and returns when it is null, which on failure also
 * skips requestChangeLine.
 */
package app.presenter.order;

import response.GoldListResponse;
import response.GoldOrderResponse;

import contract.MarketOrderView;

import app.net.ResponseCallback;

public final class ResultCallback extends ResponseCallback {
    // Selects which request of the presenter this callback serves.
    public final int classId;
    /**
     * The view is read anew from this presenter on each callback.
     */
    public final OrderListPresenterB owner;

    public ResultCallback(OrderListPresenterB orderListPresenterB, int classId) {
        this.classId = classId;
        this.owner = orderListPresenterB;
    }

    @Override // network.ApiObserver
    public final void onFailure(Throwable throwable, String message) {
        switch (this.classId) {
            case 0:
                OrderListPresenterB orderListPresenterB = this.owner;
                if (OrderListPresenterB.viewOf(orderListPresenterB) == null) {
                    return;
                }
                ((MarketOrderView) OrderListPresenterB.viewOf(orderListPresenterB)).httpError(message);
                // The view is told first; then the throwable goes to the inherited
                // requestChangeLine.
                requestChangeLine(throwable);
                break;
            default:
                OrderListPresenterB orderListPresenterB2 = this.owner;
                if (OrderListPresenterB.viewOf(orderListPresenterB2) == null) {
                    return;
                }
                ((MarketOrderView) OrderListPresenterB.viewOf(orderListPresenterB2)).onEmptyData();
                requestChangeLine(throwable);
                break;
        }
    }

    @Override // network.ApiObserver
    public final void onSuccess(Object obj) {
        switch (this.classId) {
            case 0:
                // A response of another type makes this cast throw ClassCastException, as does a
                // view that is not a MarketOrderView in the lines below.
                GoldListResponse orderPage = (GoldListResponse) obj;
                OrderListPresenterB orderListPresenterB = this.owner;
                if (OrderListPresenterB.viewOf(orderListPresenterB) == null) {
                    return;
                }
                ((MarketOrderView) OrderListPresenterB.viewOf(orderListPresenterB)).onRecordsLoaded(orderPage);
                break;
            default:
                GoldOrderResponse paymentCode = (GoldOrderResponse) obj;
                OrderListPresenterB orderListPresenterB2 = this.owner;
                if (OrderListPresenterB.viewOf(orderListPresenterB2) == null) {
                    return;
                }
                ((MarketOrderView) OrderListPresenterB.viewOf(orderListPresenterB2)).onCreateOrder(paymentCode);
                break;
        }
    }
}
