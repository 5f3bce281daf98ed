package demux;

import java.io.IOException;

import app.media.extractor.ExtractorInput;

/** Reads a container format: sniff recognizes it, init gives the output, read returns 0 to go on and -1 at the end. */
public interface Extractor {
    boolean sniff(ExtractorInput input) throws IOException;

    void init(ExtractorOutput output);

    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException;

    void seek(long position, long timeUs);

    void release();
}
