/*
 * Upper-cases any text shown through it, using the locale of the context's configuration read at
 * construction.
 */
package transform.caps;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

/**
 * Shows text upper-cased with the context's locale.
 */
public final class AllCapsTransformation implements TransformationMethod {

    public final Locale locale;

    public AllCapsTransformation(Context context) {
        // Read once; a later locale change is not seen by this instance.
        locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence text, View view) {
        // Null text stays null instead of becoming a string.
        return text != null ? text.toString().toUpperCase(locale) : null;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        // do nothing
    }
}
