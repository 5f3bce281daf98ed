package helper;

import android.app.ProgressDialog;

import base.BaseActivity;

/** Puts a screen's loading dialog in place before it loads anything. */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static void attach(BaseActivity activity) {
        if (activity.loading == null) {
            activity.loading = new ProgressDialog(activity);
            activity.loading.setCancelable(false);
        }
    }
}
