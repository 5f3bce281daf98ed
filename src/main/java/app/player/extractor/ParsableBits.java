/*
 * Reads bits most significant first, keeping a bit offset into data that setPosition sets and
 * skipBits and readBits advance.
 */
package app.player.extractor;

/** Reads big-endian bit fields from a byte array, from a bit position. */
public final class ParsableBits {
    public byte[] data;
    public int byteLimit;
    private int bitPosition;

    public ParsableBits(byte[] data, int byteLimit) {
        this.data = data;
        this.byteLimit = byteLimit;
    }

    public void setPosition(int bitPosition) {
        this.bitPosition = bitPosition;
    }

    public void skipBits(int count) {
        bitPosition += count;
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            // Takes bit 7 - (pos mod 8) of byte pos / 8; e.g. data[0] = 0xB0 read from position 0
            // with readBits(3) gives 1, 0, 1 = 5.
            value = (value << 1) | ((data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1);
        }
        return value;
    }
}
