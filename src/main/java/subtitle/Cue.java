/*
 * Holds one immutable subtitle cue, either styled text or a bitmap, with its placement, sizing,
 * window colour and shear values. The constructor requires exactly one of text and bitmap, and it
 * stores the text in an immutable form. equals and hashCode cover every field. toBundle writes
 * each field under a short base-36 key from keyFor. CUE_CONVERTER is what SubtitleDecoder uses to
 * rebuild cues from such bundles.
 */
package subtitle;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;

import java.util.Objects;

import app.lottery.Bundleable;
import app.ui.holder.BundleCreator;

import assertions.Preconditions;

/**
 * Contains information about a specific cue, including textual content and formatting data.
 */
public final class Cue implements Bundleable {
    public final CharSequence text;

    public final Layout.Alignment textAlignment;

    public final Layout.Alignment multiRowAlignment;

    public final Bitmap bitmap;

    public final float line;

    public final int lineType;

    public final int lineAnchor;

    public final float position;

    public final int positionAnchor;

    public final float size;

    public final float bitmapHeight;

    public final boolean windowColorSet;

    public final int windowColor;

    public final int textSizeType;

    public final float textSize;

    public final int verticalType;

    public final float shearDegrees;

    /**
     * Empty text with no bitmap and no alignments. Every float argument is -Float.MAX_VALUE except
     * shearDegrees, which is 0, and every int argument is Integer.MIN_VALUE except windowColor.
     */
    public static final Cue EMPTY = new Cue(
            "", null, null, null, -3.4028235E38F, -2147483648, -2147483648, -3.4028235E38F, -2147483648, -2147483648, -3.4028235E38F, -3.4028235E38F, -3.4028235E38F, false, -16777216, -2147483648, 0.0F
    );

    /**
     * The parameters put textSizeType and textSize before size, unlike the field declarations, so
     * positional callers must follow this order and not the field order.
     */
    public Cue(
            final CharSequence text,
            final Layout.Alignment textAlignment,
            final Layout.Alignment multiRowAlignment,
            final Bitmap bitmap,
            final float line,
            final int lineType,
            final int lineAnchor,
            final float position,
            final int positionAnchor,
            final int textSizeType,
            final float textSize,
            final float size,
            final float bitmapHeight,
            final boolean windowColorSet,
            final int windowColor,
            final int verticalType,
            final float shearDegrees
    ) {
        // A null text needs a bitmap, and requireNonNull throws NullPointerException otherwise, so
        // every cue has exactly one of the two.
        if (text == null) {
            Objects.requireNonNull(bitmap);
        } else {
            // A cue with text carries no bitmap.
            Preconditions.checkArgument(bitmap == null);
        }

        // A Spanned keeps its styling as an immutable SpannedString, and any other CharSequence
        // becomes a String, so later edits to a mutable argument do not reach this cue.
        if (text instanceof Spanned) {
            this.text = SpannedString.valueOf((Spanned) text);
        } else if (text != null) {
            this.text = text.toString();
        } else {
            this.text = null;
        }

        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (other != null && Cue.class == other.getClass()) {
            final var cue = (Cue) other;

            // Text is compared by its characters through TextUtils.equals, alignments by identity,
            // bitmaps by pixel content through sameAs, and numbers with ==.
            return TextUtils.equals(this.text, cue.text) && this.textAlignment == cue.textAlignment && this.multiRowAlignment == cue.multiRowAlignment && ((this.bitmap == null) ? cue.bitmap == null : cue.bitmap != null && this.bitmap.sameAs(cue.bitmap)) && this.line == cue.line && this.lineType == cue.lineType && this.lineAnchor == cue.lineAnchor && this.position == cue.position && this.positionAnchor == cue.positionAnchor && this.size == cue.size && this.bitmapHeight == cue.bitmapHeight && this.windowColorSet == cue.windowColorSet && this.windowColor == cue.windowColor && this.textSizeType == cue.textSizeType && this.textSize == cue.textSize && this.verticalType == cue.verticalType && this.shearDegrees == cue.shearDegrees;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same seventeen fields that equals compares.
        return Objects.hash(this.text, this.textAlignment, this.multiRowAlignment, this.bitmap, this.line, this.lineType, this.lineAnchor, this.position, this.positionAnchor, this.size, this.bitmapHeight, this.windowColorSet, this.windowColor, this.textSizeType, this.textSize, this.verticalType, this.shearDegrees);
    }

    @Override
    public final Bundle toBundle() {
        final var bundle = new Bundle();
        // A reader must use the same index for each field; the text goes under key "0" and
        // shearDegrees under "g", which is 16 in base 36.
        bundle.putCharSequence(Cue.keyFor(0), this.text);
        bundle.putSerializable(Cue.keyFor(1), this.textAlignment);
        bundle.putSerializable(Cue.keyFor(2), this.multiRowAlignment);
        bundle.putParcelable(Cue.keyFor(3), this.bitmap);
        bundle.putFloat(Cue.keyFor(4), this.line);
        bundle.putInt(Cue.keyFor(5), this.lineType);
        bundle.putInt(Cue.keyFor(6), this.lineAnchor);
        bundle.putFloat(Cue.keyFor(7), this.position);
        bundle.putInt(Cue.keyFor(8), this.positionAnchor);
        bundle.putInt(Cue.keyFor(9), this.textSizeType);
        bundle.putFloat(Cue.keyFor(10), this.textSize);
        bundle.putFloat(Cue.keyFor(11), this.size);
        bundle.putFloat(Cue.keyFor(12), this.bitmapHeight);
        // windowColorSet uses index 14 and windowColor uses 13, so only the key each field uses
        // matters, not the order of the puts.
        bundle.putBoolean(Cue.keyFor(14), this.windowColorSet);
        bundle.putInt(Cue.keyFor(13), this.windowColor);
        bundle.putInt(Cue.keyFor(15), this.verticalType);
        bundle.putFloat(Cue.keyFor(16), this.shearDegrees);
        return bundle;
    }

    /**
     * Renders the index in base 36: 0 to 9 stay digits, 10 becomes "a", 16 becomes "g" and 36
     * becomes "10".
     */
    public static String keyFor(final int key) {
        return Integer.toString(key, 36);
    }

    /**
     * Passed by SubtitleDecoder to CurrentRoomHolder.fromParcelableList to turn bundled cues back
     * into Cue objects.
     */
    public static final BundleCreator CUE_CONVERTER = new BundleCreator(29);
}
