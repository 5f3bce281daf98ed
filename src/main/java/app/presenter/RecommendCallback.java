package app.presenter;

import app.net.ResponseCallback;
import com.quanelin.myframe.base.BasePresenter;

/**
 * Observer of RecommendPresenter's loaders (kind 0 records, 1 pending, 2 history); no screen calls that presenter,
 * so no view takes the reply. A failure that could not reach the server checks the line.
 */
public final class RecommendCallback extends ResponseCallback {
    public final BasePresenter presenter;
    public final int kind;

    public RecommendCallback(BasePresenter presenter, int kind) {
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
