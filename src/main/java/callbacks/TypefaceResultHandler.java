package callbacks;

import app.fonts.FontResult;

/** Told the result of a font fetch. */
public interface TypefaceResultHandler {
    void onTypefaceResult(FontResult result);
}
