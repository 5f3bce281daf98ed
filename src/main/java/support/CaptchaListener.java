/*
 * Acts on a captcha result for the login screen: an empty validate string means it did not pass
 * and msg is toasted; otherwise guest mode logs in with the device number, and phone mode asks the
 * presenter to send an SMS code carrying validate as the captcha token. Captcha errors are toasted
 * as well.
 */
package support;

import com.quanelin.myframe.ui.activity.login.LoginActivity;

import android.text.TextUtils;

import app.dispatch.ToastUtil;
import presenter.LoginPresenter;
import request.PhoneVerifyRequest;

/**
 * A passed captcha carries on what started it: the guest login (oneClickMode) or sending the SMS code with the
 * captcha's token.
 */
public final class CaptchaListener implements com.netease.nis.captcha.CaptchaListener {
    public final LoginActivity activity;

    public CaptchaListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValidate(String result, String validate, String msg) {
        // TextUtils.isEmpty also treats null as empty.
        if (TextUtils.isEmpty(validate)) {
            ToastUtil.show(msg);
        } else if (activity.oneClickMode) {
            activity.requestLogin("", activity.getDeviceNo(), "", "");
        } else {
            PhoneVerifyRequest request = new PhoneVerifyRequest();
            request.setPhone(activity.phoneNumber);
            request.setCaptchaToken(validate);
            ((LoginPresenter) activity.presenter).sendSmsCode(request);
        }
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtil.show(msg);
    }
}
