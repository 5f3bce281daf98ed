package app.media.extractor;

/** Where in the input a time lies. */
public interface SeekMap {
    boolean isSeekable();

    /** The duration in microseconds, or -9223372036854775807 (unset) when unknown. */
    long getDurationUs();

    ResultPanel getSeekPoints(long timeUs);
}
