package fontlookup;

import app.fonts.FontInfo;

/** A font provider's answer: status 0 (ok), 1 (wrong certificates) or 2 (unexpected data), and the fonts found. */
public final class FontLookupResult {
    public final int status;
    public final FontInfo[] fonts;

    public FontLookupResult(int status, FontInfo[] fonts) {
        this.status = status;
        this.fonts = fonts;
    }
}
