/*
 * Pairs a cached ColorStateList with the Configuration it was built under, so lookups can discard
 * entries made for another configuration.
 */
package app.compat;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

public final class ResourceCacheEntry {

    public final ColorStateList colorStateList;
    public final Configuration configuration;

    public ResourceCacheEntry(@NonNull ColorStateList csl, @NonNull Configuration config) {
        colorStateList = csl;
        configuration = config;
    }
}
