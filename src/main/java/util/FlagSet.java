package util;

import android.util.SparseBooleanArray;

/** A set of int flags, kept in the order they were added. */
public final class FlagSet {
    public final SparseBooleanArray flags;

    public FlagSet(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public int size() {
        return flags.size();
    }

    /** The flag at index (not the flag's value). */
    public int get(int index) {
        return flags.keyAt(index);
    }
}
