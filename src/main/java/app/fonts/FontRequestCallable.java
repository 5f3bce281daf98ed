package app.fonts;

import android.content.Context;

import java.util.concurrent.Callable;

import androidx.core.provider.FontRequest;

/**
 * Wraps a FontLoader.fetchFont call so it can be given to code that takes a Callable; every kind
 * value leads to the same fetch.
 */
public final class FontRequestCallable implements Callable {
    public final int kind;
    public final String fontName;
    public final Context context;
    public final FontRequest request;
    public final int style;

    public FontRequestCallable(String fontName, Context context, FontRequest request, int style, int kind) {
        this.kind = kind;
        this.fontName = fontName;
        this.context = context;
        this.request = request;
        this.style = style;
    }

    public final FontResult loadFont() {
        switch(this.kind) {
            case 0:
                return FontLoader.fetchFont(this.fontName, this.context, this.request, this.style);
            default:
                return FontLoader.fetchFont(this.fontName, this.context, this.request, this.style);
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                return loadFont();
            }
            default: {
                return loadFont();
            }
        }
    }
}
