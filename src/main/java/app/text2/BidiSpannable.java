/*
 * Abstract Spannable that adds no members, so subclasses implement all of Spannable.
 */
package app.text2;

import android.text.Spannable;

public abstract class BidiSpannable implements Spannable {
}
