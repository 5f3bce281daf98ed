/*
 * Combines an abstract drag callback with unrelated static helpers. In the callback, the optional
 * hooks default to zero or do nothing, while capture, clamping, release and state callbacks are
 * left to subclasses. The largest helper group is a compact hash table: createStorage picks a
 * byte, short or int bucket array for a power-of-two size, getArrayValue and setArrayValue read
 * and write it as unsigned values, and findEntry walks a bucket chain kept in a parallel entries
 * array and unlinks a match. Other helpers measure views, wrap tracing, format numbers, score
 * equal-cell runs in a grid, resolve theme attributes and convert long to int.
 */
package app.recyclerview;

import android.content.Context;
import android.os.Trace;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Locale;
import java.util.TimeZone;

import com.google.common.base.Strings;
import app.collect.IntArrayCollection;
import app.common.Constants;
import checks.CurrentRoomHolder;
import app.io.ArrayPool;
import app.io.ObjectPool;
import app.matrix.ByteGrid;
import app.tracking.StatsSink;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ViewDragCallback implements StatsSink {
    public static Context context = null;
    public static final ArrayPool HORIZONTAL_DRAG_SPEC = new ArrayPool(25);
    public static final ObjectPool DRAG_SPEC = new ObjectPool(17);
    public static final ObjectPool EDGE_SPEC = new ObjectPool(18);
    public static final ArrayPool FLING_SPEC = new ArrayPool(26);
    public static final ArrayPool SETTLE_SPEC = new ArrayPool(27);
    public static int sequence = 0;
    public static final int[] ATTRS = {android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};

    public int getDragRange() {
        return 0;
    }

    public int getViewDragRange(View view) {
        return 0;
    }

    public void onEdgeDragStarted(int i, int i2) {
    }

    public void onViewCaptured(int i, View view) {
    }

    /**
     * Subclasses must supply the clamping, naming, state, position, release and capture callbacks
     * below; the range and capture hooks above are optional.
     */
    public abstract int clampViewPositionHorizontal(View view, int i);

    public abstract int clampViewPositionVertical(View view, int i);

    public abstract String getName();

    public abstract void onViewDragStateChanged(int i);

    public abstract void onViewPositionChanged(View view, int i, int i2);

    public abstract void onViewReleased(View view, float f, float f2);

    public abstract boolean tryCaptureView(int i, View view);

    public void onIdle() {
    }

    public static int measureHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams == null) {
            // A view not yet given layout params is measured as full width with wrapped height
            // instead of failing.
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        int i = layoutParams.width;
        // A positive layout height is measured exactly; MATCH_PARENT, WRAP_CONTENT or zero all
        // measure unbounded, so the view reports its natural height. Width goes through
        // getChildMeasureSpec against a zero, unspecified parent spec, so a fixed positive width
        // becomes exact.
        view.measure(ViewGroup.getChildMeasureSpec(0, 0, i), layoutParams.height > 0 ? View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    public static void beginTrace(String sectionName) {
        // android.os.Trace exists from API 18; below that both helpers do nothing, and each
        // beginTrace must be paired with endTrace on the same thread.
        if (Constants.sdkInt >= 18) {
            Trace.beginSection(sectionName);
        }
    }

    public static void endTrace() {
        if (Constants.sdkInt >= 18) {
            Trace.endSection();
        }
    }

    public static String formatDoubleTwoDecimals(double d) {
        String text = "" + d;
        int dotIndex = text.indexOf(".");
        // Text without a decimal point gets ".00" appended.
        if (dotIndex <= 0) {
            return text.concat(".00");
        }
        String decimals = text.substring(dotIndex + 1);
        // Whole numbers print with a single trailing zero, so 5.0 becomes 5.00.
        if ("0".equals(decimals)) {
            return text.concat("0");
        }
        // One decimal digit is padded (3.5 becomes 3.50); two or more are left as is, so 1.234 is
        // returned unrounded.
        return decimals.length() == 1 ? text.concat("0") : text;
    }

    // Seconds from now (GMT+8) until the start of the next slot of the given length in minutes.
    public static int secondsUntilNextSlot(int slotMinutes) {
        // This changes the process-wide default time zone, not only this calendar, so later
        // Calendar and date formatting elsewhere also uses GMT+8.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        Calendar calendar = Calendar.getInstance();
        long nowMillis = calendar.getTimeInMillis();
        // Minutes since midnight divided by the slot length: at 10:47 with 15-minute slots, 647 /
        // 15 gives slot 43. A slotMinutes of zero throws ArithmeticException here.
        int slotIndex = (calendar.get(Calendar.MINUTE) + (calendar.get(Calendar.HOUR_OF_DAY) * 60)) / slotMinutes;
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // From midnight, adding (43 + 1) * 15 = 660 minutes lands on 11:00, the next boundary.
        calendar.add(Calendar.MINUTE, (slotIndex + 1) * slotMinutes);
        // nowMillis includes seconds already elapsed, so 10:47:30 yields 750 seconds.
        return (int) ((calendar.getTimeInMillis() - nowMillis) / 1000);
    }

    public static final Continuation interceptContinuation(Continuation continuation) {
        CurrentRoomHolder.checkNotNullParameter(continuation, "<this>");
        // Only a ContinuationImpl can supply an intercepted form, wrapped by its context's
        // interceptor such as a dispatcher; any other continuation is returned unchanged.
        ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (continuationImpl != null) {
            Continuation<Object> intercepted = continuationImpl.intercepted();
            return intercepted == null ? continuation : intercepted;
        }
        return continuation;
    }

    public static boolean isScrollableView(View view) {
        // Decided by type alone, not by whether content currently overflows; a custom scrolling
        // view not derived from these classes gives false.
        boolean isScrollContainer = (view instanceof AbsListView) || (view instanceof ScrollView) || (view instanceof RecyclerView) || (view instanceof WebView) || (view instanceof NestedScrollView);
        if (isScrollContainer || view instanceof ViewPager) {
            return true;
        }
        return view instanceof ViewPager2;
    }

    public static int clampSize(int value, int min) {
        // min is the lower bound: clampSize(5, 10) returns 10, and results never exceed 2^30 − 1.
        if (min <= 1073741823) {
            // A large value is capped, e.g. clampSize(2000000000, 16) gives 1073741823.
            return Math.min(Math.max(value, min), 1073741823);
        }
        // A min above the fixed cap would leave an empty range, so it is rejected instead of
        // returning an inverted clamp.
        throw new IllegalArgumentException(Strings.lenientFormat("min (%s) must be less than or equal to max (%s)", Integer.valueOf(min), 1073741823));
    }

    // Penalty for runs of five or more equal cells along rows (horizontal) or columns.
    public static int computeRunPenalty(ByteGrid grid, boolean isHorizontal) {
        byte cell;
        // Horizontal scans height rows of width cells; vertical swaps the roles, since cells is
        // indexed [row][column].
        int lineCount = isHorizontal ? grid.height : grid.width;
        int lineLength = isHorizontal ? grid.width : grid.height;
        byte[][] cells = grid.cells;
        int penalty = 0;
        for (int line = 0; line < lineCount; line++) {
            // If the first cell itself holds -1, runLength still goes from 0 to 1, so the count
            // stays right either way.
            byte previous = -1;
            int runLength = 0;
            for (int position = 0; position < lineLength; position++) {
                if (isHorizontal) {
                    cell = cells[line][position];
                } else {
                    cell = cells[position][line];
                }
                if (cell == previous) {
                    runLength++;
                } else {
                    if (runLength >= 5) {
                        // Each finished run of n >= 5 adds 3 + (n - 5): a run of 5 costs 3, a run
                        // of 7 costs 5.
                        penalty = (penalty + 3) + (runLength - 5);
                    }
                    previous = cell;
                    runLength = 1;
                }
            }
            // A run reaching the end of a line never meets a differing cell, so it is scored here;
            // runs never carry into the next line because previous resets.
            if (runLength >= 5) {
                penalty = (penalty + 3) + (runLength - 5);
            }
        }
        return penalty;
    }

    public static int getArrayValue(int index, Object table) {
        if (table instanceof byte[]) {
            // Masking reads stored values as unsigned, so byte tables give 0 to 255 and short
            // tables 0 to 65535; any other object is cast to int[] and throws ClassCastException
            // if it is not one.
            return ((byte[]) table)[index] & 255;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[index] & 65535;
        }
        return ((int[]) table)[index];
    }

    // Finds the entry for key (and value, if values is given) in the hash table and unlinks it from its bucket chain; returns its index or -1.
    public static int findEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hashCodeOf = CurrentRoomHolder.hashCodeOf(key);
        // mask must be below the table length, as size - 1 for a createStorage table, or the read
        // goes out of bounds. With mask 7, hash 0x2B falls in bucket 3 and keeps 0x28 as its high
        // bits.
        int bucket = hashCodeOf & mask;
        int arrayValue = getArrayValue(bucket, table);
        // Links are stored one-based, so 0 marks an empty bucket or the end of a chain.
        if (arrayValue == 0) {
            return -1;
        }
        // Each entry packs the key's hash bits above mask with the next link below it; comparing
        // those bits first skips most equals calls.
        int hashMask = ~mask;
        int hashBits = hashCodeOf & hashMask;
        int previous = -1;
        while (true) {
            int entryIndex = arrayValue - 1;
            int entry = entries[entryIndex];
            // With values null only keys are compared, so the first entry with an equal key in the
            // chain is taken.
            if ((entry & hashMask) == hashBits && CurrentRoomHolder.areEqual(key, keys[entryIndex]) && (values == null || CurrentRoomHolder.areEqual(value, values[entryIndex]))) {
                int next = entry & mask;
                // A matched chain head is dropped by pointing the bucket at its successor;
                // otherwise the predecessor keeps its own hash bits and takes over the match's
                // next link.
                if (previous == -1) {
                    setArrayValue(bucket, next, table);
                } else {
                    entries[previous] = (entries[previous] & hashMask) | (next & mask);
                }
                return entryIndex;
            }
            arrayValue = entry & mask;
            if (arrayValue == 0) {
                return -1;
            }
            previous = entryIndex;
        }
    }

    public static String formatFloat(Float f) {
        // Grouping and decimal separators follow the default locale, so 1234.5f prints as 1,234.50
        // in English but 1.234,50 in German.
        return String.format(Locale.getDefault(), "%,.2f", f);
    }

    public static int checkedToInt(long value) {
        int result = (int) value;
        // The cast keeps only the low 32 bits; comparing back detects loss, e.g. 2^31 casts to
        // -2^31 and is rejected.
        if (result == value) {
            return result;
        }
        throw new IllegalArgumentException(Strings.lenientFormat("Out of range: %s", Long.valueOf(value)));
    }

    public static TypedValue resolveThemeAttribute(Context ctx, int attr) {
        TypedValue typedValue = new TypedValue();
        // Passing true follows references to the final value; null is returned when the theme does
        // not define attr.
        if (ctx.getTheme().resolveAttribute(attr, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    // Smallest element type that can hold indexes for a table of the given power-of-two size.
    public static Object createStorage(int size) {
        // The size must be a power of two from 2 to 2^30: 256 gives byte[], 512 gives short[],
        // 131072 gives int[], and 300 is rejected.
        if (size >= 2 && size <= 1073741824) {
            if (Integer.highestOneBit(size) == size) {
                return size <= 256 ? new byte[size] : size <= 65536 ? new short[size] : new int[size];
            }
        }
        throw new IllegalArgumentException(new StringBuilder(52).append("must be power of 2 between 2^1 and 2^30: ").append(size).toString());
    }

    public static void setArrayValue(int index, int value, Object table) {
        // Values are stored through a narrowing cast; getArrayValue's masking removes the sign, so
        // 200 or 60000 read back unchanged.
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) value;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) value;
        } else {
            ((int[]) table)[index] = value;
        }
    }

    public static int requireThemeAttrData(Context ctx, int attr, String componentName) {
        TypedValue typedValue = resolveThemeAttribute(ctx, attr);
        if (typedValue == null) {
            // getResourceName throws Resources.NotFoundException itself if attr is not a valid
            // resource id, before this message is built.
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", componentName, ctx.getResources().getResourceName(attr)));
        }
        // The raw data field is returned, such as a color value or a resource id, depending on the
        // attribute's type.
        return typedValue.data;
    }

    public static int[] toIntArray(Collection collection) {
        if (collection instanceof IntArrayCollection) {
            IntArrayCollection intArrayCollection = (IntArrayCollection) collection;
            // An IntArrayCollection copies only its live range from start to end straight from its
            // backing array, without unboxing.
            return Arrays.copyOfRange(intArrayCollection.array, intArrayCollection.start, intArrayCollection.end);
        }
        Object[] array = collection.toArray();
        int length = array.length;
        int[] result = new int[length];
        for (int index = 0; index < length; index++) {
            Object element = array[index];
            // A null element throws NullPointerException here, before the Number cast.
            element.getClass();
            // Non-Number elements throw ClassCastException; other number types are narrowed by
            // intValue, so 3.9 becomes 3.
            result[index] = ((Number) element).intValue();
        }
        return result;
    }

    public static int saturatedLongToInt(long value) {
        // Out-of-range values pin to the int limits instead of wrapping or throwing: 2^31 gives
        // Integer.MAX_VALUE, where checkedToInt would throw.
        if (value > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (value < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }
}
