package app.media.extractor;

/** A time in microseconds and the input position to read it from. */
public final class SeekPoint {
    public final long timeUs;
    public final long position;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SeekPoint && ((SeekPoint) other).timeUs == timeUs
                && ((SeekPoint) other).position == position;
    }

    @Override
    public int hashCode() {
        return 31 * (int) timeUs + (int) position;
    }

    @Override
    public String toString() {
        return "[timeUs=" + timeUs + ", position=" + position + "]";
    }
}
