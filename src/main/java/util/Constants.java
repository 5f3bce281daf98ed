package util;

import android.os.Build;

import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/** Shared constant values, and the media code's arithmetic and array helpers. */
public final class Constants {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final int API_LEVEL = Build.VERSION.SDK_INT;

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /** value * multiplier / divisor without overflowing where one divides the other. */
    public static long scaleLargeValue(long value, long multiplier, long divisor) {
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return value / (divisor / multiplier);
        } else if (divisor < multiplier && multiplier % divisor == 0) {
            return value * (multiplier / divisor);
        }
        return (long) (value * ((double) multiplier / divisor));
    }

    /**
     * The index of the first element not below value in a sorted array (array.length when none); with inclusive
     * and an equal element, the index of the last equal one.
     */
    public static int ceilingIndex(long[] array, long value, boolean inclusive) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            return ~index;
        }
        while (++index < array.length && array[index] == value) {
        }
        return inclusive ? index - 1 : index;
    }

    /** Inflates input's remaining bytes into output (from 0, limit at the end); false when they are not whole zlib data. */
    public static boolean inflate(ParsableBytes input, ParsableBytes output, Inflater inflater) {
        if (input.bytesLeft() <= 0) {
            return false;
        }
        if (output.data.length < input.bytesLeft()) {
            output.data = Arrays.copyOf(output.data, 2 * input.bytesLeft());
        }
        if (inflater == null) {
            inflater = new Inflater();
        }
        inflater.setInput(input.data, input.position, input.bytesLeft());
        try {
            int size = 0;
            while (true) {
                size += inflater.inflate(output.data, size, output.data.length - size);
                if (inflater.finished()) {
                    output.wrap(size, output.data);
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                if (size == output.data.length) {
                    output.data = Arrays.copyOf(output.data, output.data.length * 2);
                }
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }
}
