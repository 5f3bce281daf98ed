/*
 * Builds two hex lookup tables once at class load. One maps each byte value to its two lowercase
 * digits packed into a single char. The other maps a digit character to its value.
 */
package app.io;

import java.util.UUID;

public abstract class HexUtils {

    public static final ArrayPool ARRAY_POOL;
    public static final ObjectPool OBJECT_POOL;

    public static final char[] HEX_CHAR_PAIRS;
    public static final byte[] HEX_VALUES;

    static
    {
        new UUID(0L, 0L);
        ARRAY_POOL = new ArrayPool(28);
        OBJECT_POOL = new ObjectPool(19);

        HEX_CHAR_PAIRS = new char[256];
        // Indexed by character minus '0', so 55 slots cover '0' through 'f'; 'A'-'F' land at
        // 17-22, and unused slots stay 0.
        HEX_VALUES = new byte['f' - '0' + 1];

        // each entry holds both hex digits of a byte, high digit in the upper 8 bits
        for (int i=0; i<256; i++)
        {
            int nibble_hi = (i >> 4) & 0xF;
            int nibble_lo = (i & 0xF);

            // For 0xAB the char is ('a' << 8) + 'b'.
            HEX_CHAR_PAIRS[i] = (char) (
                    ((nibble_hi < 10 ? '0'+nibble_hi : 'a'+(nibble_hi-10)) << 8)
                    + (nibble_lo < 10 ? '0'+nibble_lo : 'a'+(nibble_lo-10))
            );
        }

        for (char i='0'; i<='9'; i++)
        {
            HEX_VALUES[i-'0'] = (byte) (i - '0');
        }
        for (char i='a'; i<='f'; i++)
        {
            HEX_VALUES[i-'0'] = (byte) (i - 'a' + 10);
        }
        for (char i='A'; i<='F'; i++)
        {
            HEX_VALUES[i-'0'] = (byte) (i - 'A' + 10);
        }
    }
}
