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
    public final synchronized String getValue(String key) {
        if (!valid) {
            return readValue(key);
        }
        return cachedValue;
    }

    @Override
    public final synchronized void putValue(String key, String value) {
        if (value == null) {
            return;
        }
        if (valid && value.equals(cachedValue)) {
            return;
        }
        if (isValidValue(key, value)) {
            valid = true;
        } else {
            valid = false;
        }
        cachedValue = value;
    }

    public abstract String readValue(String key);

    /**
     * @param newValue the value being saved
     * @return {@code true} if the value may afterwards be served from the cache, or {@code false} otherwise
     */
    public abstract boolean isValidValue(String key, String newValue);
}
