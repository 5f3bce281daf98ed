package app.media.source;

import decoder.DecoderInputBuffer;
import formats.FormatHolder;

/**
 * A stream of one track's samples: readData fills the holder with a format (-5) or the buffer with a sample (-4), or
 * reads nothing (-3).
 */
public interface SampleStream {
    boolean isReady();

    void maybeThrowError();

    int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags);

    int skipData(long positionUs);
}
