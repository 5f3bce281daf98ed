package text;

import android.text.Html;

/** Server text with simple HTML markup, as shown in a TextView. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static CharSequence format(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }
}
