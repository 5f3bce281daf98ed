/*
 * Stands in for a stream with no samples. It never reports an error, is always ready and skips
 * nothing, and each read only sets the buffer's flags to 4 and returns -4.
 */
package app.media.source;

import decoder.DecoderInputBuffer;
import formats.FormatHolder;

public final class EmptySampleStream implements SampleStream {
    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        buffer.flags = 4;
        return -4;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final int skipData(long positionUs) {
        return 0;
    }
}
