package manager;

/**
 * The delegates of a delegate adapter by view type: keys kept in ascending order, each with its delegate.
 */
public final class DelegateManager {
    public int[] keys = new int[4];
    public Object[] values = new Object[4];
    public int size;

    public int getCount() {
        return size;
    }

    public Object valueAt(int index) {
        return values[index];
    }

    /** The delegate of a view type, or fallback when none is registered under it. */
    public Object getDelegateForViewType(int viewType, Object fallback) {
        int index = indexOf(viewType);
        return index < 0 ? fallback : values[index];
    }

    /** Registers a delegate under a view type, replacing one already there. */
    public void addDelegate(int viewType, Object delegate) {
        int index = indexOf(viewType);
        if (index >= 0) {
            values[index] = delegate;
            return;
        }
        index = ~index;
        if (size == keys.length) {
            keys = java.util.Arrays.copyOf(keys, size * 2);
            values = java.util.Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = viewType;
        values[index] = delegate;
        size++;
    }

    private int indexOf(int viewType) {
        return java.util.Arrays.binarySearch(keys, 0, size, viewType);
    }
}
