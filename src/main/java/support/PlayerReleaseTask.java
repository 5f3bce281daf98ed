package support;

import com.quanelin.myframe.ui.activity.login.LoginActivity;

/** Releases the login screen's video player off the main thread. */
public final class PlayerReleaseTask implements Runnable {
    public final LoginActivity activity;
    public final int kind;

    public PlayerReleaseTask(LoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        LoginActivity.releasePlayer(activity);
        activity.mediaPlayer = null;
    }
}
