package app.media.extractor;

import java.io.IOException;

/**
 * Media data being read: its read position, its length (-1 if unknown), reading, and peeking ahead without reading.
 */
public interface ExtractorInput {
    long getPosition();

    long getLength();

    /** Reads up to length bytes; -1 at the end of the input. */
    int read(byte[] target, int offset, int length) throws IOException;

    void peekFully(byte[] target, int offset, int length) throws IOException;
}
