package collections;

import androidx.collection.ArrayMap;

/** A web page's JavaScript bridges by the name the page calls them under. */
public final class ExtendedArrayMap extends ArrayMap<String, Object> {
}
