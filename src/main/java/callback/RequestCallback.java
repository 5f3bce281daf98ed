package callback;

import java.util.Map;

import app.dispatch.ConfigManager;
import app.net.ResponseCallback;
import com.quanelin.myframe.MyApplication;
import com.quanelin.myframe.base.BasePresenter;
import response.BaseResponse;

/**
 * Observer of lottery2.LotteryPresenter's loaders (account and orders, issue and countdown, charts; the kind names the
 * loader). Kind 18 is the polling service's countdown: a newly drawn issue is kept and the app's observers are told
 * "lottery_refresh", so the draw results reload. No screen calls the other loaders, so their replies go nowhere. A
 * failure that could not reach the server checks the line.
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
        BaseResponse reply = (BaseResponse) data;
        if (kind == 18 && reply.getCode() == 0 && reply.getData() != null) {
            String issue = String.valueOf(((Map) reply.getData()).get("issue"));
            if (!issue.equals(ConfigManager.getInstance().getString("lottery_issue"))) {
                ConfigManager.getInstance().put("lottery_issue", issue);
                MyApplication.app.observable.notifyObservers("lottery_refresh");
            }
        }
    }

    @Override
    public void onFailure(Throwable t, String msg) {
        requestChangeLine(t);
    }
}
