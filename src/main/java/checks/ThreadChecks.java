package checks;

import android.os.Looper;
import android.view.View;

/** A view target is made on the main thread, for a view. */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void assertMainThread(View view) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
        if (view == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }
}
