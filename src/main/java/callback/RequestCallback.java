package callback;

import app.net.ResponseCallback;
import com.quanelin.myframe.base.BasePresenter;

/**
 * Observer of lottery2.LotteryPresenter's account and order loaders (kind 0 cancelOrder, 1 getBalance, 2 getHistoryList, 3 requestOrders, 4 getBetList, 5 getBetDetail); nothing in the
 * app calls those loaders, so no screen takes the reply. A failure that could not reach the server checks the line.
 */
public final class RequestCallback extends ResponseCallback {
    public final BasePresenter presenter;
    public final int kind;

    public RequestCallback(BasePresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
    }

    @Override
    public void onFailure(Throwable t, String msg) {
        requestChangeLine(t);
    }
}
