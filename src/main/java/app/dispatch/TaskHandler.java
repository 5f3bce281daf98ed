package app.dispatch;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.estudio.oss_dns_resolver_v1.presenter.MainAPP;
import com.quanelin.myframe.ui.activity.login.LoginActivity;
import com.quanelin.service.PollingService;

import support.LineSwitchCallback;

/**
 * A screen's or service's handler. Kind 5 is the login screen's: message 1 switches the API line. Kind 9 is the polling
 * service's (on the main looper): each message polls through the service's presenter.
 */
public final class TaskHandler extends Handler {
    public final Activity activity;
    public final int kind;
    public final Object owner;

    public TaskHandler(Activity activity, Looper looper, int kind) {
        super(looper);
        this.activity = activity;
        this.kind = kind;
        this.owner = activity;
    }

    public TaskHandler(int kind, Object owner) {
        super(Looper.getMainLooper());
        this.activity = null;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (kind == 5 && msg.what == 1) {
            MainAPP.switchLine(new LineSwitchCallback((LoginActivity) activity, 1));
        } else if (kind == 9) {
            ((PollingService) owner).helper.loadCountdown();
        }
    }
}
