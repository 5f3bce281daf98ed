package app.dispatch;

import android.widget.Toast;

import com.quanelin.myframe.MyApplication;

/**
 * Short toasts from anywhere in the app.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void show(String text) {
        Toast.makeText(MyApplication.app, text, Toast.LENGTH_SHORT).show();
    }
}
