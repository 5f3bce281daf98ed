/*
 * Presents a slice of an int array as a list that cannot be changed, without copying it. Index 0
 * maps to array[start]: with start 2 and end 5, size is 3 and get(1) reads array[3].
 */
package app.collect;

import java.util.AbstractList;

/**
 * The ints array[start, end) seen as a list.
 */
public final class IntArrayCollection extends AbstractList<Integer> {
    public final int[] array;
    public final int start;
    public final int end;

    public IntArrayCollection(int[] array, int start, int end) {
        this.array = array;
        this.start = start;
        this.end = end;
    }

    @Override
    public Integer get(int index) {
        return array[start + index];
    }

    @Override
    public int size() {
        return end - start;
    }
}
