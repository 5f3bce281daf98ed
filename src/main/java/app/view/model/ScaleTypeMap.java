/*
 * Static lookup table built once at class load and indexed by ImageView.ScaleType ordinal. The
 * seven listed types get values 1 to 7, and any unlisted constant such as MATRIX reads 0.
 */
package app.view.model;

import android.widget.ImageView;

// Switch table: maps each ImageView.ScaleType ordinal to its case index.
public abstract class ScaleTypeMap {
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        // Sizing the array from values() keeps every ordinal in range, so no ScaleType lookup can
        // go past its end.
        int[] table = new int[ImageView.ScaleType.values().length];
        table[ImageView.ScaleType.CENTER.ordinal()] = 1;
        table[ImageView.ScaleType.CENTER_CROP.ordinal()] = 2;
        table[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 3;
        table[ImageView.ScaleType.FIT_CENTER.ordinal()] = 4;
        table[ImageView.ScaleType.FIT_START.ordinal()] = 5;
        table[ImageView.ScaleType.FIT_END.ordinal()] = 6;
        table[ImageView.ScaleType.FIT_XY.ordinal()] = 7;
        $SwitchMap$android$widget$ImageView$ScaleType = table;
    }
}
