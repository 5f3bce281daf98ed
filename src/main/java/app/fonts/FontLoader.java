/*
 * Fetches a Typeface by name, serving it from a 16-entry LRU cache when possible, and otherwise
 * requesting fonts, turning the lookup status into a single result code and building the Typeface.
 * The static single-thread executor, lock and pendingCallbacks map are shared state:
 * FontResultCallback takes the list of waiting consumers for a font name out of pendingCallbacks
 * under lock.
 */
package app.fonts;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.provider.FontRequest;

import fontlookup.FontLookupResult;

import fontprovider.ToastManager;

import typefaces.TypefaceFactory;

public abstract class FontLoader {
    public static final LruCache typefaceCache;
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final SimpleArrayMap pendingCallbacks;

    static {
        typefaceCache = new LruCache(16);
        // Core size 0 with a maximum of 1 and an unbounded deque gives at most one worker, and
        // with allowCoreThreadTimeOut it ends after 10000 ms idle.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 10000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), new FontThreadFactory());
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
        lock = new Object();
        pendingCallbacks = new SimpleArrayMap();
    }

    /**
     * Result codes: 0 with a typeface, -1 when the provider package is not found, -2 for lookup
     * status 1, -3 for any other status, a negative per-font code or a null typeface. For status
     * 0, a null or empty font list gives 1, and fonts with codes [0, 3] give 3 while [0, -5] give
     * -3, since the first non-zero code decides.
     */
    public static FontResult fetchFont(String fontName, Context context, FontRequest request, int style) {
        LruCache cache = typefaceCache;
        Typeface cached = (Typeface)cache.get(fontName);
        if (cached != null) {
            return new FontResult(cached);
        } else {
            FontLookupResult lookup;
            try {
                lookup = ToastManager.fetchFonts(context, request);
            } catch (PackageManager.NameNotFoundException e) {
                return new FontResult(-1);
            }

            int resultCode;
            int status = lookup.status;
            if (status == 0) {
                FontInfo[] fonts = (FontInfo[])lookup.fonts;
                // no fonts in the result counts as "not found"
                resultCode = 1;
                if (fonts != null && fonts.length != 0) {
                    resultCode = 0;
                    for (FontInfo font : fonts) {
                        int code = font.resultCode;
                        if (code != 0) {
                            resultCode = code < 0 ? -3 : code;
                            break;
                        }
                    }
                }
            } else if (status == 1) {
                resultCode = -2;
            } else {
                resultCode = -3;
            }

            if (resultCode != 0) {
                return new FontResult(resultCode);
            } else {
                FontInfo[] fonts = (FontInfo[])lookup.fonts;
                Typeface typeface = TypefaceFactory.impl.createTypeface(context, fonts, style);
                if (typeface != null) {
                    // Only successful typefaces are cached, so a failed name is fetched again on
                    // the next call.
                    cache.put(fontName, typeface);
                    return new FontResult(typeface);
                } else {
                    return new FontResult(-3);
                }
            }
        }
    }
}
