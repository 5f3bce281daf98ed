package seek;

/**
 * Where a timestamp search ended: type -1 the target lies before timestamp, -2 after it, 0 found at bytePosition,
 * -3 no timestamp in the searched range.
 */
public final class TimestampSearchResult {
    public static final TimestampSearchResult NO_RESULT = new TimestampSearchResult(-9223372036854775807L, -1L, -3);

    public final long timestamp;
    public final long bytePosition;
    public final int type;

    public TimestampSearchResult(long timestamp, long bytePosition, int type) {
        this.timestamp = timestamp;
        this.bytePosition = bytePosition;
        this.type = type;
    }

    public static TimestampSearchResult targetFound(long bytePosition) {
        return new TimestampSearchResult(-9223372036854775807L, bytePosition, 0);
    }
}
