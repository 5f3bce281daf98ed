/*
 * Input filter that keeps a numeric field between 1 and 1000000 with at most two decimal places.
 * Returning null accepts an edit, returning "" rejects it, and any exception, such as text that is
 * not a number, also rejects it.
 */
package app.common;

import android.text.InputFilter;
import android.text.Spanned;

public final class DecimalInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // A lone "." typed into an empty field is replaced by "0.", which is returned without
            // the range check.
            if (source.equals(".") && dest.toString().length() == 0) {
                return "0.";
            }
            // When the text after the point already has two digits, the substring from the point
            // has length 3, so every further insertion is rejected, even one before the point.
            if (dest.toString().contains(".")) {
                int index = dest.toString().indexOf(".");
                int mlength = dest.toString().substring(index).length();
                if (mlength == 3) {
                    return "";
                }
            }
            // The candidate is dest with source put in place of the range dstart to dend.
            String candidate = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            // For example, "12" plus "3" gives 123 and is accepted, while "0" gives 0, which is
            // below 1 and is rejected.
            Float aFloat = Float.valueOf(candidate);
            boolean matchInputRange = aFloat >= 1 && aFloat <= 1000000;
            if (matchInputRange) {
                return null;
            } else {
                return "";
            }
        } catch (Exception s) {
            return "";
        }
    }
}
