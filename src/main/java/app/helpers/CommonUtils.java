/*
 * Static helpers that build strings, attach DomNode children, pass entries to a Recorder, wire a
 * click listener and map small integer codes to names. Several methods change arguments they
 * receive, such as a caller's StringBuilder, ItemList or item list, and return a fresh object the
 * caller must handle. No state is kept between calls.
 */
package app.helpers;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import app.drawables.Transformer;
import app.listener.MineFragmentClickListener;
import app.log.Logger2;
import app.model.DomNode;
import app.model.LotteryData;
import app.record.Recorder;
import app.text.CharLookup;
import app.text.CharMapper;
import app.util.ItemList;
import app.util.ThreadState;

import com.quanelin.myframe.ui.fragment.mine.MineFragment;

/**
 * General-purpose utility functions used across the client application.
 */
public abstract class CommonUtils {

    public static void setLayoutBackgroundColor(Context context, int colorId, LinearLayout layout) {
        // The id is resolved through the context's resources, so colorId must be a color resource
        // id, not a raw ARGB value.
        layout.setBackgroundColor(context.getResources().getColor(colorId));
    }

    /**
     * Mutates builder in place, so the result keeps earlier content, e.g. a builder holding "x"
     * with 7 and "y" gives "x7y".
     */
    public static String appendIntAndString(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);

        return builder.toString();
    }

    public static StringBuilder concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * Stamps parent with the current thread state and adds child to tree, then returns a new node
     * named name that is not added anywhere; attaching it is left to the caller.
     */
    public static DomNode appendNewChild(DomNode parent, ItemList tree, DomNode child, String name) {
        parent.setState(ThreadState.currentState());
        tree.add(child);
        DomNode newChild = new DomNode();
        newChild.setName(name);
        return newChild;
    }

    public static DomNode createNodeWithText(String text, ThreadState state) {
        DomNode node = new DomNode();
        node.setName(text);
        return node;
    }

    /**
     * The entry is recorded first; the returned builder is new, empty and unrelated to recorder.
     */
    public static StringBuilder startRecord(Recorder recorder, String label1, String label2, int index, String value) {
        recorder.record(label1, label2, index, value);
        return new StringBuilder();
    }

    /**
     * Only node goes into the data's item list; the returned node carries name and value but stays
     * detached.
     */
    public static DomNode addNodeWithValue(LotteryData data, DomNode node, String name, double value) {
        data.getItems().add(node);
        DomNode newNode = new DomNode();
        newNode.setName(name);
        newNode.setValue(value);
        return newNode;
    }

    public static void recordWithIndex(int index, Recorder recorder, String label1, String label2, int entry, String value) {
        recorder.setIndex(index);
        recorder.record(label1, label2, entry, value);
    }

    public static String concatLong(String prefix, long number) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        return sb.toString();
    }

    public static void attachChild(DomNode parent, ItemList tree, DomNode child) {
        parent.setState(ThreadState.currentState());
        tree.add(child);
    }

    public static String concatTwo(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    /**
     * Like appendIntAndString, this keeps earlier builder content, so repeated calls on one
     * builder return a growing string.
     */
    public static String appendTwo(StringBuilder builder, String str1, String str2) {
        builder.append(str1);
        builder.append(str2);
        return builder.toString();
    }

    public static void bindClickListener(MineFragment fragment, int position, View view) {
        view.setOnClickListener(new MineFragmentClickListener(fragment, position));
    }

    /**
     * The transformer receives the builder's whole content after value is appended, not just
     * value, and its output is stored under line.
     */
    public static void appendAndRecord(StringBuilder builder, String value, Transformer transformer, Recorder recorder, int line) {
        builder.append(value);
        String result = builder.toString();
        String transformed = transformer.transform(result);
        recorder.addEntry(line, transformed);
    }

    /**
     * Only the combined prefix and number text is logged, with label passed as the first argument
     * to Logger2.log.
     */
    public static void logEntry(String prefix, int number, String label) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(number);
        Logger2.log(label, sb.toString());
    }

    /**
     * Codes 1 to 7 map to names, and the order of the cases does not matter. Any other code
     * reaches throw null, which raises a NullPointerException.
     */
    public static String threadStateName(int state) {
        switch (state) {
            case 1:
                return "NEW";
            case 2:
                return "BLOCKED";
            default:
                throw null;
            case 4:
                return "TERMINATED";
            case 3:
                return "RUNNABLE";
            case 5:
                return "TIMED_WAITING";
            case 6:
                return "WAITING";
            case 7:
                return "UNKNOWN";
        }
    }

    /**
     * Codes 4 and 5 give true, codes 1 to 3 give false, and any other code raises a
     * NullPointerException through throw null.
     */
    public static boolean isFinalState(int state) {
        switch (state) {
            case 1:
                return false;
            case 2:
                return false;
            default:
                throw null;
            case 3:
                return false;
            case 4:
                return true;
            case 5:
                return true;
        }
    }

    /**
     * Returns quietly only for null; any non-null view ends in a ClassCastException.
     */
    public static void checkViewType(View view) {
        if (view == null) {
            return;
        }
        throw new ClassCastException();
    }

    /**
     * The three ints are summed with wrapping int arithmetic before mapping, e.g. 1, 2 and 3 pass
     * 6 to the mapper.
     */
    public static char charFromSum(int a, int b, int c, CharMapper mapper) {
        return mapper.map(a + b + c);
    }

    /**
     * As with checkViewType, only null passes; any non-null value throws ClassCastException.
     */
    public static void checkParcelable(Parcelable p) {
        if (p == null) {
            return;
        }
        throw new ClassCastException();
    }

    /**
     * Bit 0x80 is always set whatever the input, e.g. flags 1, 2 and 4 give 0x87, which is 135.
     */
    public static int combineFlags(int flag1, int flag2, int flag3) {
        return flag1 | flag2 | flag3 | 0 | 0x80;
    }

    /**
     * Throws ClassCastException on every call, whatever obj is, including null.
     */
    public static void castOrThrow(Object obj) {
        throw new ClassCastException();
    }

    /**
     * Unknown stages return the four-character string "null", not a null reference.
     */
    public static String runStageName(int stage) {
        switch (stage) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "SWITCH_TO_SOURCE_SERVICE";
            case 3:
                return "DECODE_DATA";
            default:
                return "null";
        }
    }

    public static char charFromTriple(int a, int b, int c, CharLookup lookup) {
        return lookup.lookup(a + b + c);
    }

    /**
     * The hash plus multiplier is multiplied by seed with silent int overflow, e.g. "a" hashes to
     * 97, so multiplier 1 and seed 3 give 294.
     */
    public static int hashCombine(String str, int multiplier, int seed) {
        return (str.hashCode() + multiplier) * seed;
    }

    /**
     * Covers six stages; like runStageName, any other value returns the text "null".
     */
    public static String stageName(int stage) {
        switch (stage) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }

    /**
     * Maps codes 1 to 8 and returns the text "null" for anything outside that range.
     */
    public static String attributeName(int attr) {
        switch (attr) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "HORIZONTAL_DIMENSION";
            case 3:
                return "VERTICAL_DIMENSION";
            case 4:
                return "LEFT";
            case 5:
                return "RIGHT";
            case 6:
                return "TOP";
            case 7:
                return "BOTTOM";
            case 8:
                return "BASELINE";
            default:
                return "null";
        }
    }
}
