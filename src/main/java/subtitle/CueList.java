/*
 * Holds an immutable list of cues. toBundle stores its text-only cues as a parcelable list under
 * key "0", the key SubtitleDecoder reads when it decodes.
 */
package subtitle;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import com.google.common.collect.ImmutableList;

import app.lottery.Bundleable;
import data.CurrentRoomHolder;
import sizing.CapacityPolicy;
import validation.ArgumentChecks;

/**
 * Contains a list of cues.
 */
public final class CueList implements Bundleable {
    public final ImmutableList cues;

    public static final CueList EMPTY;

    static {
        EMPTY = new CueList(ImmutableList.of());
    }

    public CueList(final List cues) {
        // The cues are copied into an ImmutableList, so later changes to the caller's list do not
        // show here, and Guava rejects null elements.
        this.cues = ImmutableList.copyOf(cues);
    }

    @Override
    public final Bundle toBundle() {
        final var bundle = new Bundle();
        final var keyForCues = Integer.toString(0, 36);

        ArgumentChecks.checkNonNegative(4, "initialCapacity");
        // Matching cues go into an array that starts with four slots, grows through CapacityPolicy
        // when it is full, and is trimmed to count at the end.
        Object[] elements = new Object[4];
        int count = 0;

        // Only cues without a bitmap are bundled.
        for (int i = 0; i < this.cues.size(); i++) {
            // For example, three cues where the second has a bitmap yield a two-element list
            // holding the first and third cues, in order.
            if (((Cue) this.cues.get(i)).bitmap == null) {
                final Cue cue = (Cue) this.cues.get(i);
                Objects.requireNonNull(cue);
                final int newCount = count + 1;
                if (elements.length < newCount) {
                    elements = Arrays.copyOf(elements, CapacityPolicy.expandedCapacity(elements.length, newCount));
                }
                elements[count] = cue;
                count = newCount;
            }
        }

        bundle.putParcelableArrayList(keyForCues, CurrentRoomHolder.toBundleArrayList(ImmutableList.copyOf(Arrays.copyOf(elements, count))));
        return bundle;
    }
}
