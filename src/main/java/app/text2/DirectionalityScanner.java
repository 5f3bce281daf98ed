/*
 * Steps through a CharSequence one code point at a time, keeping the position and the last char
 * read, and yields each code point's Character.getDirectionality value. BidiFormatter sets
 * position itself and calls previousDirectionality to step backwards.
 */
package app.text2;

public final class DirectionalityScanner {
    public final int length;
    public final CharSequence text;
    public char currentChar = 0;
    public int position = 0;
    public static final byte[] directionalityTable = new byte[1792];

    static {
        // Filled once from Character.getDirectionality; it covers chars below 1792, and larger
        // ones are looked up directly.
        for (int i = 0; i < 1792; i++) {
            directionalityTable[i] = Character.getDirectionality(i);
        }
    }

    public DirectionalityScanner(CharSequence charSequence) {
        this.text = charSequence;
        this.length = charSequence.length();
    }

    public final byte previousDirectionality() {
        int i = this.position - 1;
        // position must be above 0; at 0, charAt(-1) throws.
        char ch = this.text.charAt(i);
        this.currentChar = ch;
        // A low surrogate preceded by its high surrogate is read as one code point and moves
        // position back by 2; alone, it moves back by 1.
        if (Character.isLowSurrogate(ch)) {
            int codePointBefore = Character.codePointBefore(this.text, this.position);
            this.position -= Character.charCount(codePointBefore);
            return Character.getDirectionality(codePointBefore);
        }
        this.position--;
        char c = this.currentChar;
        return c < 1792 ? directionalityTable[c] : Character.getDirectionality(c);
    }
}
