package app.tracking;

import android.content.Context;

/**
 * A value is served from memory only after a put that isValidValue accepted; until then every get
 * goes to readValue.
 */
public abstract class CachedStore implements ValueStore {
    public final Context context;

    public volatile String cachedValue = null;
    public volatile boolean valid = false;

    public CachedStore(Context context) {
        this.context = context;
    }

    @Override
    public final synchronized String getValue(String str) {
        if (!valid) {
            return readValue(str);
        }
        return cachedValue;
    }

    @Override
    public final synchronized void putValue(String str, String str2) {
        if (str2 == null) {
            return;
        }
        if (valid && str2.equals(cachedValue)) {
            return;
        }
        if (isValidValue(str, str2)) {
            valid = true;
        } else {
            valid = false;
        }
        cachedValue = str2;
    }

    public abstract String readValue(String str);

    /**
     * @param newValue the value being saved
     * @return {@code true} if the value may afterwards be served from the cache, or {@code false} otherwise
     */
    public abstract boolean isValidValue(String key, String newValue);
}
