/*
 * Plain holder for one TextView reference, with no behavior of its own.
 */
package app.ui2;

import android.widget.TextView;

public final class TextHolder {
    public TextView textView;
}
