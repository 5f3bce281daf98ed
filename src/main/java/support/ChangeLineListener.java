/*
 * Backs the login screen's network-error dialog: the confirm button only closes it, while the
 * cancel button closes it and then starts a line switch whose outcome LineSwitchCallback reports.
 */
package support;

import android.view.View;

import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;
import com.quanelin.myframe.ui.activity.login.LoginActivity;

import app.ui.dialog.ConfirmListener;
import app.ui.dialog.ConfirmView;

/** The network-error dialog's buttons: "切换线路" switches the line, "继续" just closes. */
public final class ChangeLineListener implements ConfirmListener {
    public final LoginActivity activity;
    public final int kind;

    public ChangeLineListener(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onConfirm(View v, ConfirmView view) {
        view.dismiss();
    }

    @Override
    public void onCancel(View v, ConfirmView view) {
        view.dismiss();
        // The activity and kind pass through unchanged to the callback.
        MainAPP.switchLine(new LineSwitchCallback(activity, kind));
    }
}
