package app.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/** The app's handlers: the main thread's, and one of a background thread made when first asked for. */
public final class App {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    private static Handler background;

    private App() {
    }

    public static synchronized Handler backgroundHandler() {
        if (background == null) {
            HandlerThread thread = new HandlerThread("app-background");
            thread.start();
            background = new Handler(thread.getLooper());
        }
        return background;
    }
}
