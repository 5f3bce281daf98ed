/*
 * Receives the results of BindPhonePresenter's two requests and branches on type: 0 for the
 * bindMobile call, and any other value for platVerify. Each branch first checks that the
 * presenter's view is non-null, so results that arrive without a view are dropped. On success,
 * type 0 passes the BaseResponse to BindPhoneActivity.onBindPhoneResult. Other types show a toast:
 * a fixed message when the response code is 0, or the server's msg otherwise. On failure, both
 * branches call requestChangeLine with the throwable.
 */
package app.bindphone;

import com.quanelin.myframe.ui.activity.setting.BindPhoneActivity;

import app.dispatch.ToastUtil;

import contract.BindPhoneView;

import app.net.ResponseCallback;

import response.BaseResponse;

public final class SendCodeCallback extends ResponseCallback {
    public final int type;
    public final BindPhonePresenter presenter;

    @Override
    public void onFailure(Throwable t, String msg) {
        // Both branches behave the same way: requestChangeLine(t) runs only when the view is
        // non-null.
        switch (type) {
            case 0:
                if (BindPhonePresenter.viewOfFirst(presenter) != null) {
                    BindPhoneView view = (BindPhoneView) BindPhonePresenter.viewOfError(presenter);
                    t.getMessage();
                    view.getClass();
                    requestChangeLine(t);
                }
                break;
            default:
                if (BindPhonePresenter.viewOfFailure(presenter) != null) {
                    BindPhoneView view = (BindPhoneView) BindPhonePresenter.viewOfCompose(presenter);
                    t.getMessage();
                    view.getClass();
                    requestChangeLine(t);
                }
                break;
        }
    }

    @Override
    public void onSuccess(Object o) {
        // The payload is cast to BaseResponse in both cases, so any other payload type throws
        // ClassCastException.
        switch (type) {
            case 0:
                onSuccess((BaseResponse) o);
                break;
            default:
                onSuccess((BaseResponse) o);
                break;
        }
    }

    public void onSuccess(BaseResponse info) {
        switch (type) {
            case 0:
                // The view must be a BindPhoneActivity here, or the cast throws.
                if (BindPhonePresenter.viewOfSuccess(presenter) != null) {
                    ((BindPhoneActivity) (((BindPhoneView) BindPhonePresenter.viewOf(presenter)))).onBindPhoneResult(info);
                }
                break;
            default:
                if (BindPhonePresenter.viewOfSecond(presenter) != null) {
                    ((BindPhoneActivity) (BindPhoneView) BindPhonePresenter.viewOfActivity(presenter)).getClass();
                    // A code of 0 shows the fixed success message. Any other code shows the msg
                    // returned with the response.
                    if (info.getCode() == 0) {
                        ToastUtil.show("\u53d1\u9001\u77ed\u4fe1\u6210\u529f");
                    } else {
                        ToastUtil.show(info.getMsg());
                    }
                }
                break;
        }
    }

    /**
     * BindPhonePresenter passes type 0 from sendSms and 1 from sendVoiceCode.
     */
    public SendCodeCallback(BindPhonePresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }
}
