package app.media.extractor;

import app.lottery.Format;
import util.ParsableBytes;

/**
 * Receives one track's output: its format, the samples' bytes, then each sample's time, flags (1 = key frame), size
 * and offset (the bytes written after it).
 */
public interface TrackOutput {
    void format(Format format);

    void sampleData(int length, ParsableBytes data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
