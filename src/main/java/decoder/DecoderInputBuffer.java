package decoder;

import java.nio.ByteBuffer;

/** A sample read for a decoder: its bytes, its time in microseconds and its flags (4 = end of stream). */
public class DecoderInputBuffer {
    public final int bufferReplacementMode;
    public ByteBuffer data;
    public long sampleTimeUs;
    public int flags;

    public DecoderInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public final boolean isFlagSet(int flag) {
        return (flags & flag) == flag;
    }

    /** Makes room for length more bytes after those written, keeping them. */
    public final void ensureSpaceForWrite(int length) {
        if (data == null) {
            data = ByteBuffer.allocate(length);
        } else if (data.remaining() < length) {
            ByteBuffer larger = ByteBuffer.allocate(data.position() + length);
            data.flip();
            larger.put(data);
            data = larger;
        }
    }

    /** Turns the written bytes into the bytes to read. */
    public final void flip() {
        if (data != null) {
            data.flip();
        }
    }

    public void clear() {
        flags = 0;
        sampleTimeUs = 0;
        if (data != null) {
            data.clear();
        }
    }
}
