package app.dispatch;

import android.widget.TextView;
import android.widget.Toast;

import com.quanelin.myframe.MyApplication;

/**
 * Short toasts from anywhere in the app. A prepared toast carries its own text view (so its view, and the view's
 * context, can be read on every Android version); show(CharSequence) shows the text in it.
 */
public final class ToastUtil {
    /** The toast prepare() made, shown by show(CharSequence). */
    public static Toast toast;

    private ToastUtil() {
    }

    public static void show(String text) {
        Toast.makeText(MyApplication.app, text, Toast.LENGTH_SHORT).show();
    }

    /** Makes the toast with its own text view, if none was made yet. */
    public static void prepare() {
        if (toast == null) {
            toast = new Toast(MyApplication.app);
            toast.setView(new TextView(MyApplication.app));
            toast.setDuration(Toast.LENGTH_SHORT);
        }
    }

    /** Cancels the toast shown last, then prepares it again. */
    public static void cancel() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        prepare();
    }

    public static void show(CharSequence text) {
        prepare();
        ((TextView) toast.getView()).setText(text);
        toast.show();
    }
}
