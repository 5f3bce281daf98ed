package app.cache;

import com.bumptech.glide.util.LruCache;

/** The models a loader has met, kept by key (an LruCache of the given size) so equal models share one instance. */
public final class ModelCache {
    public final Object cache;

    public ModelCache(long size) {
        this.cache = new LruCache<>(size);
    }
}
