package callback;

import app.net.ResponseCallback;
import com.quanelin.myframe.base.BasePresenter;

/**
 * Observer of lottery2.LotteryPresenter's loaders (account and orders, issue and countdown, charts; the kind names the
 * loader); nothing in the app calls those loaders, so no screen takes the reply. A failure that could not reach the
 * server checks the line.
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
