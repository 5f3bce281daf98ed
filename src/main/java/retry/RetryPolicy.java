package retry;

import android.content.Context;

/**
 * The polling service's pace: a poll every INTERVAL_MS for as long as the user stays logged in (the login keeps
 * isLogin in the "BASE_URL_KEY" settings; logging out clears it).
 */
public final class RetryPolicy {
    public static final long INTERVAL_MS = 5000;
    public final Context context;

    public RetryPolicy(Context context) {
        this.context = context;
    }

    public boolean keepPolling() {
        return context.getSharedPreferences("BASE_URL_KEY", Context.MODE_PRIVATE).getBoolean("isLogin", false);
    }
}
