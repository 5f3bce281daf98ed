/*
 * Decodes standard Base64 text held in a byte array into raw bytes, using lookup tables built once
 * in the static initializer. decode trims bytes outside the alphabet from both ends of the range
 * and sizes the output from the character count and '=' padding. It then converts full
 * four-character groups in a loop and finishes any one- or two-byte tail separately.
 */
package app.io;

import java.util.Arrays;

public abstract class Base642 {

    public static final char[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();
    public static final int[] DECODE_TABLE = new int[256];

    public static final byte[] ALPHABET_BYTES = new byte[ALPHABET.length];
    public static final byte[] EMPTY_BYTES = new byte[0];

    static
    {
        Arrays.fill(DECODE_TABLE, -1);
        for (int i = 0, length = ALPHABET.length; i < length; i++)
        {
            DECODE_TABLE[ALPHABET[i]] = i;
        }
        // '=' maps to 0 rather than -1, so the trimming loops in decode keep trailing padding and
        // it can still be counted.
        DECODE_TABLE['='] = 0;

        for (int i = 0; i < ALPHABET.length; i++) {
            ALPHABET_BYTES[i] = (byte) ALPHABET[i];
        }
    }

    public static byte[] decode(byte[] data, int offset, int sourceEnd) {
        int length = sourceEnd - offset;
        if (length == 0)
        {
            return EMPTY_BYTES;
        }
        int lastInputIdx = sourceEnd - 1;

        // Bytes whose table entry is -1, such as whitespace, are skipped at the front and back of
        // the range.
        while (offset < lastInputIdx && DECODE_TABLE[data[offset] & 0xFF] < 0)
        {
            ++offset;
        }

        while (lastInputIdx > 0 && DECODE_TABLE[data[lastInputIdx] & 0xFF] < 0)
        {
            --lastInputIdx;
        }

        // Only the last two kept characters are checked, so padding is 0, 1 or 2.
        int padding = data[lastInputIdx] == '=' ? (data[lastInputIdx - 1] == '=' ? 2 : 1) : 0;
        int pairs = lastInputIdx - offset + 1;
        // Counts two extra characters per 78-character line, only when position 76 of the range holds '\r'.
        int unwrappedEstimate = (pairs > 76) ? ((data[offset + 76] == '\r') ? (pairs / 78) : 0) << 1 : 0;
        // Six bits per character, less padding: "TWE=" gives pairs 4, then (4*6)>>3 = 3, minus
        // padding 1, so size is 2.
        int size = (((pairs - unwrappedEstimate) * 6) >> 3) - padding;

        byte[] dataBytes = new byte[size];
        // Output bytes that come from complete groups; for size 2 this is 0, so all of that output
        // comes from the tail below.
        int len = size / 3 * 3;
        int d = 0;
        int e = 0;
        while (d < len) {
            int i = DECODE_TABLE[data[offset++]] << 18;
            i |= DECODE_TABLE[data[offset++]] << 12;
            i |= DECODE_TABLE[data[offset++]] << 6;
            i |= DECODE_TABLE[data[offset++]];
            dataBytes[d++] = (byte) (i >> 16);
            dataBytes[d++] = (byte) (i >> 8);
            dataBytes[d++] = (byte) i;
            // wrapped input: skip the line break after every 76 characters
            if (unwrappedEstimate > 0 && ++e == 19) {
                offset += 2;
                e = 0;
            }
        }

        if (d < size) {
            int i = 0;
            int j = 0;
            // Reads the remaining characters before the padding, filling six bits each from the
            // top. For "TWE=" three characters use shifts 18, 12 and 6, and bytes are then taken
            // at shifts 16 and 8.
            while (offset <= lastInputIdx - padding) {
                i |= DECODE_TABLE[data[offset++]] << (18 - ( (j++) * 6 ));
            }
            int r = 16;
            while (d < size) {
                dataBytes[d++] = (byte) (i >> r);
                r -= 8;
            }

        }

        return dataBytes;
    }
}
