package app.qrcode;

/**
 * Error correction levels, each with the bit value that encodes it.
 */
public enum ErrorLevel {
    /**
     * Encode with bits, not ordinal(). M is 0 and L is 1.
     */
    L(0x01),
    M(0x00),
    Q(0x03),
    H(0x02);

    public final int bits;

    ErrorLevel(int bits) { this.bits = bits; }
}
