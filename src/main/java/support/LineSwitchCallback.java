/*
 * Reports the outcome of a line switch on the login screen as a toast: a success message when it
 * worked, or a message that it failed and the network should be checked.
 */
package support;

import com.estudio.oss_dns_resolver_v1.model.YumingResponse;
import com.estudio.oss_dns_resolver_v1.utils.SwitchLineListener;
import com.quanelin.myframe.ui.activity.login.LoginActivity;

import app.dispatch.ToastUtil;

/** Tells the login screen's user how a line switch went. */
public final class LineSwitchCallback implements SwitchLineListener {
    public final LoginActivity activity;
    public final int kind;

    public LineSwitchCallback(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(YumingResponse response) {
        ToastUtil.show("切换线路成功");
    }

    @Override
    public void onError() {
        ToastUtil.show("切换线路失败，请检查网络");
    }
}
