package app.media.extractor;

import java.io.IOException;

/** Media data being read: its read position, its length (-1 if unknown), and peeking ahead without reading. */
public interface ExtractorInput {
    long getPosition();

    long getLength();

    void peekFully(byte[] target, int offset, int length) throws IOException;
}
