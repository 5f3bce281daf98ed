/*
 * Contract for a loader that reports buffered and next-load positions, loading state, and takes
 * requests to load or re-evaluate.
 */
package app.media.source;

public interface SequenceableLoader {
    long getBufferedPositionUs();
    boolean continueLoading(long positionUs);
    long getNextLoadPositionUs();
    boolean isLoading();
    void reevaluateBuffer(long positionsUs);
}
