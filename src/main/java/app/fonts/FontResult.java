/*
 * Carries a font fetch outcome: either a Typeface with code 0, or a non-zero or failure code with
 * a null typeface.
 */
package app.fonts;

import android.graphics.Typeface;

public final class FontResult {
    public final Typeface typeface;
    public final int resultCode;

    public FontResult(int code) {
        this.typeface = null;
        this.resultCode = code;
    }

    public FontResult(Typeface typeface) {
        this.typeface = typeface;
        this.resultCode = 0;
    }
}
