package app.os;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread's handler, made once.
 */
public final class MainThread {
    private static Handler mainHandler;

    private MainThread() {
    }

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
