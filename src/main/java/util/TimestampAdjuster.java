package util;

/**
 * Turns 90 kHz stream timestamps (33 bits, wrapping) into microseconds counted from the first timestamp seen.
 * A timestamp is taken on the wrap nearest the last one.
 */
public final class TimestampAdjuster {
    private static final long WRAP = 1L << 33;
    private long firstPts = -1;
    private long lastPts = -1;

    public synchronized long adjustTimestamp(long pts) {
        if (lastPts != -1) {
            long wraps = (lastPts + WRAP / 2) / WRAP;
            long below = pts + WRAP * (wraps - 1);
            long above = pts + WRAP * wraps;
            pts = Math.abs(below - lastPts) < Math.abs(above - lastPts) ? below : above;
        } else {
            firstPts = pts;
        }
        lastPts = pts;
        return (pts - firstPts) * 1000000L / 90000L;
    }
}
