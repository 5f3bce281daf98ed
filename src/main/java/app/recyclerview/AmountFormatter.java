package app.recyclerview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Text helpers of the screens. */
public final class AmountFormatter {
    private AmountFormatter() {
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
