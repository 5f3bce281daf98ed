package app.recyclerview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.text.DecimalFormat;

/**
 * Money amounts as the screens show them: two decimals, no grouping; and as the user types them.
 */
public final class AmountFormatter {
    public static String format(double amount) {
        return new DecimalFormat("0.00").format(amount);
    }

    /** A typed amount, or 0 when the text is not a number (such as a lone point). */
    public static double parse(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Puts text on the clipboard. */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /** Whether the package is installed on the device. */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
