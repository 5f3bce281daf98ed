package presenter;

import com.quanelin.myframe.ui.activity.login.LoginActivity;

import app.dispatch.ToastUtil;
import app.net.ResponseCallback;
import response.BaseResponse;
import response.LoginResponse;

/**
 * Hands a login-screen reply to the screen: kind 0 the SMS-code login, 1 the guest login, 2 the sent code (a toast,
 * and the countdown when it was sent). A failed request shows the time-out dialog.
 */
public final class LoginObserver extends ResponseCallback {
    public final LoginPresenter presenter;
    public final int kind;

    public LoginObserver(LoginPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object data) {
        LoginActivity activity = (LoginActivity) presenter.mView;
        if (activity == null) {
            return;
        }
        if (kind == 0) {
            activity.httpCallback((LoginResponse) data);
        } else if (kind == 1) {
            activity.httpDeviceCallback((LoginResponse) data);
        } else if (((BaseResponse) data).getCode() == 0) {
            ToastUtil.show("发送短信成功");
            LoginActivity.startCodeCountdown(activity);
        } else {
            ToastUtil.show(((BaseResponse) data).getMsg());
        }
    }

    @Override
    public void onFailure(Throwable t, String msg) {
        LoginActivity activity = (LoginActivity) presenter.mView;
        if (activity != null) {
            activity.httpError(msg);
        }
    }
}
