// Stand-in for an attribution SDK's logger: debug and error lines with format arguments.
package u3b54;

import android.util.Log;

public final class u167c_2 {
    public static void Ⲟ(String format, Object... args) {
        Log.d("tracking", String.format(format, args));
    }

    public static void 㼐(String format, Object... args) {
        Log.e("tracking", String.format(format, args));
    }
}
