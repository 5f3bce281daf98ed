/*
 * Converts lists both ways: each item to its Bundle, and each Bundle back to an item through the
 * creator passed in.
 */
package data;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import app.lottery.Bundleable;
import app.ui.holder.BundleCreator;

/** Lists of Bundleables to and from lists of Bundles. */
public final class CurrentRoomHolder {
    private CurrentRoomHolder() {
    }

    /**
     * Every item must be a Bundleable or the cast throws ClassCastException; order is kept and the
     * list is sized to the input.
     */
    public static ArrayList<Bundle> toBundleArrayList(List<?> items) {
        ArrayList<Bundle> bundles = new ArrayList<>(items.size());
        for (Object item : items) {
            bundles.add(((Bundleable) item).toBundle());
        }
        return bundles;
    }

    /**
     * Every element must be a Bundle. The built ImmutableList can't be changed, and Guava's
     * builder rejects a null item from the creator.
     */
    public static ImmutableList fromParcelableList(BundleCreator creator, List<?> bundles) {
        ImmutableList.Builder<Object> items = ImmutableList.builder();
        for (Object bundle : bundles) {
            items.add(creator.fromBundle((Bundle) bundle));
        }
        return items.build();
    }
}
