package app.callback;

import app.net.ResponseCallback;
import com.quanelin.myframe.base.BasePresenter;
import contract.CustomerView;
import response.WaitersResponse;

/**
 * Observer of TransferPresenter's waiters request (kind 26): the reply goes to the customer-service view. A failure
 * that could not reach the server checks the line.
 */
public final class TransferCallback extends ResponseCallback {
    public final BasePresenter presenter;
    public final int kind;

    public TransferCallback(BasePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        if (presenter.mView != null) {
            ((CustomerView) presenter.mView).handleCustomers((WaitersResponse) data);
        }
    }

    @Override
    public void onFailure(Throwable t, String msg) {
        requestChangeLine(t);
    }
}
