package transport;

import util.ParsableBytes;

/** Reads the system clock reference of a program-stream pack header. */
public final class ScrReader {
    /**
     * The 33-bit SCR of the pack header at the buffer's position, whose position is left unchanged; the unset time
     * when fewer than 9 bytes are left or the marker bits are wrong.
     */
    public static long readScrValue(ParsableBytes buffer) {
        if (buffer.limit - buffer.position < 9) {
            return -9223372036854775807L;
        }
        byte[] b = new byte[9];
        int position = buffer.position;
        buffer.readBytes(b, 0, 9);
        buffer.setPosition(position);
        if ((b[0] & 0xC4) != 0x44 || (b[2] & 4) != 4 || (b[4] & 4) != 4 || (b[5] & 1) != 1 || (b[8] & 3) != 3) {
            return -9223372036854775807L;
        }
        return ((b[0] & 0x38L) >> 3) << 30 | (b[0] & 3L) << 28 | (b[1] & 0xFFL) << 20 | ((b[2] & 0xF8L) >> 3) << 15
                | (b[2] & 3L) << 13 | (b[3] & 0xFFL) << 5 | (b[4] & 0xF8L) >> 3;
    }
}
