/*
 * Stand-in for AntiFakerAndroidChecker's emulator check (com.snail.antifake.jni, a JNI library not served here): it
 * decides from the build properties that emulators report.
 */
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

public class EmulatorDetectUtil {
    public static boolean isEmulator(Context context) {
        String all = (Build.FINGERPRINT + "|" + Build.MODEL + "|" + Build.HARDWARE + "|" + Build.PRODUCT).toLowerCase();
        return all.startsWith("generic") || all.contains("emulator") || all.contains("sdk_gphone")
                || all.contains("goldfish") || all.contains("ranchu") || all.contains("vbox");
    }
}
