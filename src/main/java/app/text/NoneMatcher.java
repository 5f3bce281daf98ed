/*
 * A matcher that matches no char, shared through INSTANCE. Splitter uses it as its trimmer, so
 * split pieces are never trimmed.
 */
package app.text;

import com.google.common.base.Preconditions;

public final class NoneMatcher extends NamedMatcher {
    public static final NoneMatcher INSTANCE = new NoneMatcher();

    /**
     * This still checks start the same way as the base version, then returns -1 without scanning.
     */
    @Override
    public final int indexIn(int start, CharSequence charSequence) {
        Preconditions.checkPositionIndex(start, charSequence.length());
        return -1;
    }

    @Override
    public final boolean matches(char c) {
        return false;
    }
}
