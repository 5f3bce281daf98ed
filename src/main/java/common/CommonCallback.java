package common;

import app.net.ResponseCallback;
import com.quanelin.myframe.base.BasePresenter;

/**
 * Observer of lottery2.LotteryPresenter's issue, countdown and guard-rank loaders (kind 6 refreshIssue, 7 guardRankContribution, 18 getCountdown); nothing in the
 * app calls those loaders, so no screen takes the reply. A failure that could not reach the server checks the line.
 */
public final class CommonCallback extends ResponseCallback {
    public final BasePresenter presenter;
    public final int kind;

    public CommonCallback(BasePresenter presenter, int kind) {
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
