package app.dispatch;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;
import com.quanelin.myframe.ui.activity.login.LoginActivity;

import support.LineSwitchCallback;

/** A screen's handler; kind 5 is the login screen's: message 1 switches the API line. */
public final class TaskHandler extends Handler {
    public final Activity activity;
    public final int kind;

    public TaskHandler(Activity activity, Looper looper, int kind) {
        super(looper);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (kind == 5 && msg.what == 1) {
            MainAPP.switchLine(new LineSwitchCallback((LoginActivity) activity, 1));
        }
    }
}
