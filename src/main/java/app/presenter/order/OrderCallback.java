package app.presenter.order;

import com.quanelin.myframe.ui.fragment.mine.market.OrderFragment;

import orderview.OrderPageView;

import network.ApiObserver;

import model.OrderPage;
import model.OrderTip;
import model.PaymentCode;

/**
 * Callback for OrderListPresenter. Id 0, id 1 and any other id handle an OrderPage, an OrderTip
 * and a PaymentCode, matching the requests that created them.
 */
public final class OrderCallback extends ApiObserver {
    // Selects which request of the presenter this callback serves.
    public final int classId;
    public final OrderListPresenter owner;

    public OrderCallback(OrderListPresenter orderListPresenter, int classId) {
        this.classId = classId;
        this.owner = orderListPresenter;
    }

    @Override // network.ApiObserver
    public final void onFailure(Throwable throwable, String message) {
        // requestChangeLine runs only while the presenter still has a view, so a failure after
        // detach does nothing.
        switch (this.classId) {
            case 0:
                OrderListPresenter orderListPresenter = this.owner;
                if (OrderListPresenter.viewOf(orderListPresenter) == null) {
                    return;
                }
                ((OrderPageView) OrderListPresenter.viewOf(orderListPresenter)).getClass();
                requestChangeLine(throwable);
                break;
            case 1:
                OrderListPresenter orderListPresenter2 = this.owner;
                if (OrderListPresenter.viewOf(orderListPresenter2) == null) {
                    return;
                }
                ((OrderPageView) OrderListPresenter.viewOf(orderListPresenter2)).getClass();
                requestChangeLine(throwable);
                break;
            default:
                OrderListPresenter orderListPresenter3 = this.owner;
                if (OrderListPresenter.viewOf(orderListPresenter3) == null) {
                    return;
                }
                ((OrderPageView) OrderListPresenter.viewOf(orderListPresenter3)).getClass();
                requestChangeLine(throwable);
                break;
        }
    }

    @Override // network.ApiObserver
    public final void onSuccess(Object obj) {
        // The view must be an OrderFragment; any other OrderPageView makes these casts throw
        // ClassCastException.
        switch (this.classId) {
            case 0:
                OrderPage orderPage = (OrderPage) obj;
                OrderListPresenter orderListPresenter = this.owner;
                // A result that arrives after the view is gone is dropped.
                if (OrderListPresenter.viewOf(orderListPresenter) == null) {
                    return;
                }
                ((OrderFragment) ((OrderPageView) OrderListPresenter.viewOf(orderListPresenter))).onRecordsLoaded(orderPage);
                break;
            case 1:
                OrderTip orderTip = (OrderTip) obj;
                OrderListPresenter orderListPresenter2 = this.owner;
                if (OrderListPresenter.viewOf(orderListPresenter2) == null) {
                    return;
                }
                ((OrderFragment) ((OrderPageView) OrderListPresenter.viewOf(orderListPresenter2))).showOrderTip(orderTip);
                break;
            default:
                PaymentCode paymentCode = (PaymentCode) obj;
                OrderListPresenter orderListPresenter3 = this.owner;
                if (OrderListPresenter.viewOf(orderListPresenter3) == null) {
                    return;
                }
                ((OrderFragment) ((OrderPageView) OrderListPresenter.viewOf(orderListPresenter3))).showPaymentCode(paymentCode);
                break;
        }
    }
}
