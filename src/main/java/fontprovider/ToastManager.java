/*
 * Runs a font query and copies each returned FontsContractCompat.FontInfo into the app's FontInfo,
 * pairing the array with the query's status code. A null font array from the query stays null in
 * the result.
 */
package fontprovider;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import app.fonts.FontInfo;
import fontlookup.FontLookupResult;

/** Asks the request's font provider for its fonts (androidx FontsContractCompat does the query). */
public final class ToastManager {
    private ToastManager() {
    }

    public static FontLookupResult fetchFonts(Context context, FontRequest request) throws PackageManager.NameNotFoundException {
        // A null cancellation signal means the query cannot be cancelled. It runs synchronously,
        // so it blocks the calling thread.
        FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
        FontsContractCompat.FontInfo[] found = result.getFonts();
        FontInfo[] fonts = null;
        // The fonts are copied only when some came back; otherwise fonts stays null, and the
        // status still tells why.
        if (found != null) {
            fonts = new FontInfo[found.length];
            for (int i = 0; i < found.length; i++) {
                FontsContractCompat.FontInfo font = found[i];
                // Each font's uri, ttc index, weight, italic flag and its own result code are
                // copied one by one.
                fonts[i] = new FontInfo(font.getUri(), font.getTtcIndex(), font.getWeight(), font.isItalic(),
                        font.getResultCode());
            }
        }
        return new FontLookupResult(result.getStatusCode(), fonts);
    }
}
