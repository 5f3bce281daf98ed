package app.log;

import android.util.Log;

/**
 * Debug log under a tag.
 */
public final class Logger2 {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
