package viewutil;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/** Shows a text in a view, or hides the view when there is none. */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static void bindText(TextView view, String text) {
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        view.setText(text);
    }
}
