/*
 * Matches exactly one char, and describes itself as a CharMatcher.is call with that char written
 * as a four-digit Unicode escape.
 */
package app.text;

public final class IsMatcher extends CharMatcher {
    public final char match;

    public IsMatcher(char match) {
        this.match = match;
    }

    @Override
    public final String toString() {
        // The four hex digits are filled from the right, low nibble first. For 'A' (0x41) the
        // digits come out as 0041.
        char[] escape = {'\\', 'u', 0, 0, 0, 0};
        char remaining = this.match;
        for (int i = 0; i < 4; i++) {
            escape[5 - i] = "0123456789ABCDEF".charAt(remaining & 15);
            remaining = (char) (remaining >> 4);
        }
        String escaped = String.copyValueOf(escape);
        // The 18 added covers the 16 chars of the opening text and the 2 of the closing quote and
        // parenthesis.
        int length = String.valueOf(escaped).length() + 18;
        return new StringBuilder(length).append("CharMatcher.is('").append(escaped).append("')").toString();
    }

    @Override
    public final boolean matches(char c) {
        return c == this.match;
    }
}
