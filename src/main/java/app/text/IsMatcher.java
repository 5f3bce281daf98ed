package app.text;

public final class IsMatcher extends CharMatcher {
    public final char match;

    public IsMatcher(char c) {
        this.match = c;
    }

    @Override
    public final String toString() {
        char[] cArr = {'\\', 'u', 0, 0, 0, 0};
        char c = this.match;
        for (int i = 0; i < 4; i++) {
            cArr[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = (char) (c >> 4);
        }
        String copyValueOf = String.copyValueOf(cArr);
        int length = String.valueOf(copyValueOf).length() + 18;
        return new StringBuilder(length).append("CharMatcher.is('").append(copyValueOf).append("')").toString();
    }

    @Override
    public final boolean matches(char c) {
        return c == this.match;
    }
}
