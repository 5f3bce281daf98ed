/*
 * Rebuilds an object from the Bundle it was saved to, with kind choosing the type. Only kind 29 is
 * handled. It reads a Cue's seventeen values from the keys Cue.keyFor returns and passes them to
 * Cue's constructor in the order written.
 */
package app.ui.holder;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;

import subtitle.Cue;

/** Makes an object back from its Bundle; kind 29 makes a Cue from the keys Cue.toBundle writes. */
public final class BundleCreator {
    /**
     * Marks a float value that the Bundle does not hold.
     */
    private static final float UNSET = -Float.MAX_VALUE;

    public final int kind;

    public BundleCreator(int kind) {
        this.kind = kind;
    }

    public Object fromBundle(Bundle bundle) {
        if (kind != 29) {
            // Any other kind fails at once instead of returning null.
            throw new IllegalArgumentException("No creator of kind " + kind);
        }
        // Absent keys fall back: floats to UNSET, most ints to Integer.MIN_VALUE, key 14 to false,
        // key 13 to opaque black and key 16 to 0. Key 14 is passed before key 13.
        return new Cue(bundle.getCharSequence(Cue.keyFor(0)),
                (Layout.Alignment) bundle.getSerializable(Cue.keyFor(1)),
                (Layout.Alignment) bundle.getSerializable(Cue.keyFor(2)),
                (Bitmap) bundle.getParcelable(Cue.keyFor(3)),
                bundle.getFloat(Cue.keyFor(4), UNSET),
                bundle.getInt(Cue.keyFor(5), Integer.MIN_VALUE),
                bundle.getInt(Cue.keyFor(6), Integer.MIN_VALUE),
                bundle.getFloat(Cue.keyFor(7), UNSET),
                bundle.getInt(Cue.keyFor(8), Integer.MIN_VALUE),
                bundle.getInt(Cue.keyFor(9), Integer.MIN_VALUE),
                bundle.getFloat(Cue.keyFor(10), UNSET),
                bundle.getFloat(Cue.keyFor(11), UNSET),
                bundle.getFloat(Cue.keyFor(12), UNSET),
                bundle.getBoolean(Cue.keyFor(14), false),
                bundle.getInt(Cue.keyFor(13), 0xFF000000),
                bundle.getInt(Cue.keyFor(15), Integer.MIN_VALUE),
                bundle.getFloat(Cue.keyFor(16), 0));
    }
}
