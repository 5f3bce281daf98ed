/*
 * Turns the app's font descriptions into androidx FontsContractCompat.FontInfo entries and builds
 * one typeface of the asked style from them through TypefaceCompat; impl is a shared instance.
 */
package typefaces;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

import app.fonts.FontInfo;

/** Makes the typeface of the given style from a provider's fonts (androidx TypefaceCompat does it). */
public class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    public Typeface createTypeface(Context context, FontInfo[] fonts, int style) {
        FontsContractCompat.FontInfo[] infos = new FontsContractCompat.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            FontInfo font = fonts[i];
            infos[i] = new FontsContractCompat.FontInfo(font.uri, font.ttcIndex, font.weight, font.italic, font.resultCode);
        }
        // The null argument is the cancellation signal; the copied array keeps the fonts' order.
        return TypefaceCompat.createFromFontInfo(context, null, infos, style);
    }
}
