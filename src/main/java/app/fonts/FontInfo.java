/*
 * Holds one font from a font lookup: its URI, index within a collection file, weight, italic flag
 * and a per-font result code, which FontLoader reads to judge the whole lookup.
 */
package app.fonts;

import android.net.Uri;

public final class FontInfo {
    public final Uri uri;
    public final int ttcIndex;
    public final int weight;
    public final boolean italic;
    public final int resultCode;

    /**
     * uri is the only checked argument; a null URI throws a NullPointerException, so every built
     * FontInfo has one.
     */
    public FontInfo(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        if (uri == null) {
            throw new NullPointerException("uri == null");
        } else {
            this.uri = uri;
            this.ttcIndex = ttcIndex;
            this.weight = weight;
            this.italic = italic;
            this.resultCode = resultCode;
        }
    }
}
