package ui.widget;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Rejects input containing emoji or characters outside the allowed ranges.
 */
public final class ControlAndEmojiFilter implements InputFilter {

    public static final Pattern EMOJI_PATTERN = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Containing emoji
        if (EMOJI_PATTERN.matcher(source).find()) {
            // Returning "" rejects the whole inserted text; returning source accepts it unchanged.
            return "";
        }
        // Any char outside the allowed ranges rejects the whole input
        for (int i = 0, len = source.length(); i < len; i++) {
            char c = source.charAt(i);
            if (c != 0x00 && c != 0x09 && c != 0x0A
                    && c != 0x0D && !(0x20 <= c && c <= 0xD7FF)
                    && !(0xE000 <= c && c <= 0xFFFD)
                    && !(0x10000 <= c && c <= 0x10FFFF)) {
                return "";
            }
        }
        return source;
    }
}
