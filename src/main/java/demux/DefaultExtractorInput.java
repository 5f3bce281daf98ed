/*
 * Reads from an InputStream while letting callers look ahead. Peeked bytes are kept in peekBuffer
 * and served first by read, so nothing peeked is lost. position starts at the value given and
 * grows by the bytes read, and length is reported as given. advancePeekPosition fills the buffer
 * up to the wanted peek distance, and peekFully copies the last peeked stretch out.
 */
package demux;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import app.media.extractor.ExtractorInput;

/**
 * An input read from a stream, with bytes peeked ahead kept until they are read. peekPosition counts the bytes peeked
 * past the read position; a read starts peeking again from the read position.
 */
public final class DefaultExtractorInput implements ExtractorInput {
    private final InputStream stream;
    private final long length;
    private long position;
    /**
     * Starts at 4096 bytes and grows when a peek needs more; its first peekBufferLength bytes are
     * the unread bytes just after position.
     */
    private byte[] peekBuffer = new byte[4096];
    private int peekBufferLength;
    public int peekPosition;

    public DefaultExtractorInput(InputStream stream, long position, long length) {
        this.stream = stream;
        this.position = position;
        this.length = length;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getLength() {
        return length;
    }

    @Override
    public int read(byte[] target, int offset, int length) throws IOException {
        int count;
        if (peekBufferLength > 0) {
            // Peeked bytes are served before the stream; with 10 buffered and a read of 4, 4 come
            // out and the other 6 shift to the front.
            count = Math.min(length, peekBufferLength);
            System.arraycopy(peekBuffer, 0, target, offset, count);
            System.arraycopy(peekBuffer, count, peekBuffer, 0, peekBufferLength - count);
            peekBufferLength -= count;
        } else {
            count = stream.read(target, offset, length);
            // A zero or negative count from the stream is taken as end of input, except for a
            // zero-length request, which returns 0.
            if (count <= 0) {
                return length == 0 ? 0 : -1;
            }
        }
        position += count;
        // Peeking restarts at the new read position; bytes still buffered stay for the next peek
        // or read.
        peekPosition = 0;
        return count;
    }

    /** Moves the peek position on by length bytes; false only at the very end when allowEndOfInput. */
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException {
        // needed is counted from the read position; at peekPosition 8, a length of 4 needs 12
        // buffered bytes.
        int needed = peekPosition + length;
        if (needed > peekBuffer.length) {
            // Growing to at least double the size keeps repeated small peeks from copying the
            // buffer each time.
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(needed, peekBuffer.length * 2));
        }
        while (peekBufferLength < needed) {
            int count = stream.read(peekBuffer, peekBufferLength, needed - peekBufferLength);
            if (count <= 0) {
                // End of input is allowed only when no byte of this peek was buffered yet; a
                // partly filled peek throws EOFException.
                if (allowEndOfInput && peekBufferLength == peekPosition) {
                    return false;
                }
                throw new EOFException();
            }
            peekBufferLength += count;
        }
        peekPosition = needed;
        return true;
    }

    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        // The peeked bytes are the last length bytes before the new peek position.
        System.arraycopy(peekBuffer, peekPosition - length, target, offset, length);
        return true;
    }

    @Override
    public void peekFully(byte[] target, int offset, int length) throws IOException {
        peekFully(target, offset, length, false);
    }
}
