package app.common;

import android.os.Build;

public final class Constants {
    /** The device's API level. */
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private Constants() {
    }
}
