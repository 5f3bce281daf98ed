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
            // Missing layout params are measured as match-parent width and wrap-content height.
            layoutParams = new ViewGroup.LayoutParams(-1, -2);
        }
        int i = layoutParams.width;
        // A positive height is measured exactly; otherwise height is unconstrained.
        view.measure(ViewGroup.getChildMeasureSpec(0, 0, i), layoutParams.height > 0 ? View.MeasureSpec.makeMeasureSpec(layoutParams.height, 1073741824) : View.MeasureSpec.makeMeasureSpec(0, 0));
        return view.getMeasuredHeight();
    }

    public static void beginTrace(String str) {
        // Trace sections need API 18. Each beginTrace must be paired with endTrace on the same
        // thread.
        if (Constants.sdkInt >= 18) {
            Trace.beginSection(str);
        }
    }

    public static void endTrace() {
        if (Constants.sdkInt >= 18) {
            Trace.endSection();
        }
    }

    public static String formatDoubleTwoDecimals(double d) {
        String str = "" + d;
        int indexOf = str.indexOf(".");
        // Only strings without a '.' get ".00".
        if (indexOf <= 0) {
            return str.concat(".00");
        }
        String substring = str.substring(indexOf + 1);
        if ("0".equals(substring)) {
            return str.concat("0");
        }
        // The value is neither rounded nor truncated: 3.0 becomes "3.00", 3.5 becomes "3.50", and
        // 3.14159 stays unchanged.
        return substring.length() == 1 ? str.concat("0") : str;
    }

    // Seconds from now (GMT+8) until the start of the next slot of the given length in minutes.
    public static int secondsUntilNextSlot(int i) {
        // This changes the JVM-wide default time zone for all later Calendar and date use in the
        // process.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+8"));
        Calendar instance = Calendar.getInstance();
        long timeInMillis = instance.getTimeInMillis();
        // This is the current slot index, counted in minutes since midnight; a slot length of 0
        // throws ArithmeticException. At 10:07 with 15-minute slots, 607 / 15 = 40, so the next
        // slot starts at 615 minutes (10:15).
        int i2 = (instance.get(12) + (instance.get(11) * 60)) / i;
        instance.set(13, 0);
        instance.set(12, 0);
        instance.set(11, 0);
        instance.set(14, 0);
        // Adding from midnight rolls into the next day after the last slot.
        instance.add(12, (i2 + 1) * i);
        return (int) ((instance.getTimeInMillis() - timeInMillis) / 1000);
    }

    public static final Continuation interceptContinuation(Continuation continuation) {
        CurrentRoomHolder.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (continuationImpl != null) {
            Continuation<Object> intercepted = continuationImpl.intercepted();
            // The original continuation is returned when no intercepted one exists.
            return intercepted == null ? continuation : intercepted;
        }
        return continuation;
    }

    public static boolean isScrollableView(View view) {
        boolean z = (view instanceof AbsListView) || (view instanceof ScrollView) || (view instanceof RecyclerView) || (view instanceof WebView) || (view instanceof NestedScrollView);
        if (z || view instanceof ViewPager) {
            return true;
        }
        return view instanceof ViewPager2;
    }

    public static int clampSize(int i, int i2) {
        // i2 is the lower bound: clampSize(5, 10) returns 10, and results never exceed 2^30 − 1.
        if (i2 <= 1073741823) {
            return Math.min(Math.max(i, i2), 1073741823);
        }
        throw new IllegalArgumentException(Strings.lenientFormat("min (%s) must be less than or equal to max (%s)", Integer.valueOf(i2), 1073741823));
    }

    // Penalty for runs of five or more equal cells along rows (horizontal) or columns.
    public static int computeRunPenalty(ByteGrid grid, boolean isHorizontal) {
        int i;
        byte b;
        int i2 = isHorizontal ? grid.height : grid.width;
        int i3 = isHorizontal ? grid.width : grid.height;
        byte[][] cells = (byte[][]) grid.cells;
        int i4 = 0;
        for (int i5 = 0; i5 < i2; i5++) {
            byte b2 = -1;
            // The count starts at 0, so a first cell equal to the -1 sentinel still counts as a
            // run of 1.
            int i6 = 0;
            for (int i7 = 0; i7 < i3; i7++) {
                if (isHorizontal) {
                    b = cells[i5][i7];
                } else {
                    b = cells[i7][i5];
                }
                if (b == b2) {
                    i6++;
                } else {
                    if (i6 >= 5) {
                        // A run of n ≥ 5 adds 3 + (n − 5); a run of 7 adds 5.
                        i4 = (i4 + 3) + (i6 - 5);
                    }
                    b2 = b;
                    i6 = 1;
                }
            }
            // A run that reaches the end of the line is only scored here, after the inner loop.
            if (i6 >= 5) {
                i4 = (i4 + 3) + (i6 - 5);
            }
        }
        return i4;
    }

    public static int getArrayValue(int i, Object table) {
        if (table instanceof byte[]) {
            // Values are read back unsigned, so byte cells hold 0–255 and short cells hold
            // 0–65535.
            return ((byte[]) table)[i] & 255;
        }
        if (table instanceof short[]) {
            return ((short[]) table)[i] & 65535;
        }
        return ((int[]) table)[i];
    }

    // Finds the entry for key (and value, if values is given) in the hash table and unlinks it from its bucket chain; returns its index or -1.
    public static int findEntry(Object key, Object value, int i, Object table, int[] entries, Object[] keys, Object[] values) {
        int hashCodeOf = CurrentRoomHolder.hashCodeOf(key);
        int i2 = hashCodeOf & i;
        int arrayValue = getArrayValue(i2, table);
        // Bucket cells hold entry index plus one, so 0 marks an empty bucket.
        if (arrayValue == 0) {
            return -1;
        }
        int i3 = ~i;
        int i4 = hashCodeOf & i3;
        int i5 = -1;
        while (true) {
            int i6 = arrayValue - 1;
            int i7 = entries[i6];
            // Comparing the stored hash bits first skips the key equality checks for most chain
            // entries that cannot match.
            if ((i7 & i3) == i4 && CurrentRoomHolder.areEqual(key, keys[i6]) && (values == null || CurrentRoomHolder.areEqual(value, values[i6]))) {
                int i8 = i7 & i;
                // If the match is the chain head, the bucket is pointed at its successor.
                // Otherwise the predecessor's link is rewritten and its hash bits are kept.
                if (i5 == -1) {
                    setArrayValue(i2, i8, table);
                } else {
                    entries[i5] = (entries[i5] & i3) | (i8 & i);
                }
                return i6;
            }
            arrayValue = i7 & i;
            // A next link of 0 ends the chain.
            if (arrayValue == 0) {
                return -1;
            }
            i5 = i6;
        }
    }

    public static String formatFloat(Float f) {
        return String.format(Locale.getDefault(), "%,.2f", f);
    }

    public static int checkedToInt(long j) {
        int i = (int) j;
        // Out-of-range values throw instead of being truncated; 2^31 throws.
        if (i == j) {
            return i;
        }
        throw new IllegalArgumentException(Strings.lenientFormat("Out of range: %s", Long.valueOf(j)));
    }

    public static TypedValue resolveThemeAttribute(Context ctx, int i) {
        TypedValue typedValue = new TypedValue();
        // This returns null when the theme lacks the attribute; references are followed.
        if (ctx.getTheme().resolveAttribute(i, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    // Smallest element type that can hold indexes for a table of the given power-of-two size.
    public static Object createStorage(int i) {
        // For example, 300 gives a short[] and 100 gives a byte[]; 3 or 2^31 throws.
        if (i >= 2 && i <= 1073741824) {
            if (Integer.highestOneBit(i) == i) {
                return i <= 256 ? new byte[i] : i <= 65536 ? new short[i] : new int[i];
            }
        }
        throw new IllegalArgumentException(new StringBuilder(52).append("must be power of 2 between 2^1 and 2^30: ").append(i).toString());
    }

    public static void setArrayValue(int i, int i2, Object table) {
        if (table instanceof byte[]) {
            ((byte[]) table)[i] = (byte) i2;
        } else if (table instanceof short[]) {
            ((short[]) table)[i] = (short) i2;
        } else {
            ((int[]) table)[i] = i2;
        }
    }

    public static int requireThemeAttrData(Context ctx, int i, String str) {
        TypedValue resolveThemeAttribute = resolveThemeAttribute(ctx, i);
        if (resolveThemeAttribute == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", str, ctx.getResources().getResourceName(i)));
        }
        return resolveThemeAttribute.data;
    }

    public static int[] toIntArray(Collection collection) {
        if (collection instanceof IntArrayCollection) {
            IntArrayCollection intArrayCollection = (IntArrayCollection) collection;
            int i = intArrayCollection.start;
            int i2 = intArrayCollection.end;
            // Only the live range [start, end) of the backing array is copied.
            return Arrays.copyOfRange(intArrayCollection.array, i, i2);
        }
        Object[] array = collection.toArray();
        int length = array.length;
        int[] result = new int[length];
        for (int i3 = 0; i3 < length; i3++) {
            Object obj = array[i3];
            // A null element throws here, before unboxing.
            obj.getClass();
            result[i3] = ((Number) obj).intValue();
        }
        return result;
    }

    public static int saturatedLongToInt(long j) {
        // Out-of-range values are clamped: 3_000_000_000L gives Integer.MAX_VALUE.
        if (j > 2147483647L) {
            return Integer.MAX_VALUE;
        }
        if (j < -2147483648L) {
            return Integer.MIN_VALUE;
        }
        return (int) j;
    }
}
