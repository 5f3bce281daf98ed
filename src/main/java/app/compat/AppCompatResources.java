/*
 * Resolves color state lists and drawables for a Context, and below API 23 keeps a per-Context
 * cache of color state lists inflated from XML. On API 23 and up, getColorStateList defers to the
 * framework. Below that it checks the cache, then inflates through createColorStateList and stores
 * the result, and otherwise falls back to ContextCompat. The cache maps each Context to a
 * SparseArray keyed by resource id, and all reads and writes happen under one shared lock. An
 * entry is used only while the Context's configuration still equals the one it was stored with.
 */
package app.compat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.WeakHashMap;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ColorStateListInflaterCompat;

public abstract class AppCompatResources {

  private static final String TAG = "AppCompatResources";
  /**
   * createColorStateList reuses one TypedValue per thread, so lookups don't allocate and threads
   * never share a mutable buffer.
   */
  public static final ThreadLocal<TypedValue> TL_TYPED_VALUE =
      new ThreadLocal<>();
  /**
   * Weak keys let a Context and its cached lists be collected once nothing else holds the Context.
   */
  public static final WeakHashMap<Context, SparseArray<ResourceCacheEntry>> sColorStateCaches =
      new WeakHashMap<>(0);
  public static final Object sColorStateCacheLock = new Object();

  @NonNull
  public static ColorStateList getColorStateList(@NonNull Context context, @ColorRes int resId) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      return context.getColorStateList(resId);
    }

    @Nullable final ColorStateList tintList = getCachedColorStateList(context, resId);

    if (tintList != null) {
      return tintList;
    }

    final ColorStateList csl = createColorStateList(context, resId);

    if (csl != null) {
      addColorStateListToCache(context, resId, csl);
      return csl;
    }

    // Reached when createColorStateList returns null, which happens for a literal color value or
    // when XML inflation failed.
    return ContextCompat.getColorStateList(context, resId);
  }

  public static Drawable getDrawable(@NonNull Context context, @DrawableRes int resId) {
    return ResourceManagerInternal.get().getDrawable(context, resId);
  }

  @Nullable
  private static ColorStateList getCachedColorStateList(@NonNull Context context, @ColorRes int resId) {
    synchronized (sColorStateCacheLock) {
      final SparseArray<ResourceCacheEntry> entries = sColorStateCaches.get(context);

      // If we have a cache for the Context, we need to check it
      if (entries != null && entries.size() > 0) {
        final ResourceCacheEntry item = entries.get(resId);

        if (item != null) {
          // Only use the cached item if it was made for the current configuration
          if (item.configuration.equals(context.getResources().getConfiguration())) {
            return item.colorStateList;
          } else {
            // The configuration doesn't match, we'll remove it from the cache
            entries.remove(resId);
          }
        }
      }
    }
    return null;
  }

  @Nullable
  private static ColorStateList createColorStateList(
      @NonNull Context context,
      @ColorRes final int resId
  ) {
    ColorStateList stateList = null;

    final Resources resources = context.getResources();
    final ThreadLocal<TypedValue> tlTypedValue = TL_TYPED_VALUE;
    @Nullable TypedValue value = tlTypedValue.get();
    if (value == null) {
      value = new TypedValue();
      tlTypedValue.set(value);
    }

    // Passing true for resolveRefs follows references to the final value, so a color that points
    // at another color still reports a color type.
    resources.getValue(resId, value, true);

    boolean isColorType = value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;

    // Only non-color values are parsed as XML; a literal color leaves stateList null, so
    // getColorStateList hands it to ContextCompat.
    if (!isColorType) {
      @SuppressLint("Recycle") final Resources tResources = context.getResources();
      final XmlResourceParser parser = tResources.getXml(resId);

      try {
        return ColorStateListInflaterCompat.createFromXml(tResources, parser, context.getTheme());
      } catch (Exception e) {
        Log.e(TAG, "Failed to inflate ColorStateList, leaving it to the framework", e);
      }
    }

    return stateList;
  }

  public static void addColorStateListToCache(
      @NonNull Context context,
      @ColorRes int resId,
      @NonNull ColorStateList cachedCsl
  ) {
    synchronized (sColorStateCacheLock) {
      final WeakHashMap<Context, SparseArray<ResourceCacheEntry>> cStateCaches = sColorStateCaches;
      SparseArray<ResourceCacheEntry> entries = cStateCaches.get(context);
      if (entries == null) {
        entries = new SparseArray<>();
        cStateCaches.put(context, entries);
      }
      // append falls back to replacing the entry when the key already exists, so a re-inflated
      // list overwrites the stale one for that resId.
      entries.append(resId, new ResourceCacheEntry(cachedCsl, context.getResources().getConfiguration()));
    }
  }
}
