package app.text;

import com.google.common.base.Preconditions;

public abstract class CharMatcher implements Predicate2 {
    @Override
    public final boolean apply(Object obj) {
        return matches(((Character) obj).charValue());
    }

    public int indexIn(int i, CharSequence charSequence) {
        int length = charSequence.length();
        Preconditions.checkPositionIndex(i, length);
        while (i < length) {
            if (matches(charSequence.charAt(i))) {
                return i;
            }
            i++;
        }
        return -1;
    }

    public abstract boolean matches(char c);
}
