/*
 * Base for single-character tests: subclasses supply matches, and this class adapts it both to
 * Predicate2 and to a forward search through a character sequence.
 */
package app.text;

import com.google.common.base.Preconditions;

public abstract class CharMatcher implements Predicate2 {
    /**
     * The argument is unboxed, so null throws NullPointerException and a non-Character throws
     * ClassCastException.
     */
    @Override
    public final boolean apply(Object obj) {
        return matches(((Character) obj).charValue());
    }

    /**
     * Returns the first index at or after start whose char matches, or -1. A start equal to the
     * length gives -1, but a start outside 0..length throws IndexOutOfBoundsException.
     */
    public int indexIn(int start, CharSequence charSequence) {
        int length = charSequence.length();
        Preconditions.checkPositionIndex(start, length);
        while (start < length) {
            if (matches(charSequence.charAt(start))) {
                return start;
            }
            start++;
        }
        return -1;
    }

    public abstract boolean matches(char c);
}
