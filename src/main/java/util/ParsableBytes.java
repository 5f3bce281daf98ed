/*
 * Holds a byte array with a read position and a limit; each reader takes bytes from position and
 * advances it, big-endian unless named little-endian. setPosition and setLimit check their bounds,
 * but the read methods check only the array's own bounds, not limit.
 */
package util;

/** A byte array read from position up to limit, with big-endian readers. */
public final class ParsableBytes {
    public byte[] data = Constants.EMPTY_BYTES;
    public int position;
    public int limit;

    public ParsableBytes() {
    }

    public ParsableBytes(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    /** Empties the buffer to limit bytes, growing data only when it is too small. */
    public void reset(int limit) {
        // reset(8) on a 16-byte array keeps that array and sets limit 8 and position 0; the old
        // bytes stay in it.
        wrap(limit, data.length < limit ? new byte[limit] : data);
    }

    public void wrap(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException();
        }
        this.position = position;
    }

    public void skipBytes(int count) {
        // Goes through setPosition, so a skip past limit or before 0 throws and leaves position
        // unchanged.
        setPosition(position + count);
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException();
        }
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int peekUnsignedByte() {
        return data[position] & 0xFF;
    }

    public int readUnsignedInt24() {
        return readUnsignedByte() << 16 | readUnsignedShort();
    }

    /**
     * Bytes 0x80,0,0,1 give 0x80000001, a negative int: the result is signed.
     */
    public int readInt() {
        return readUnsignedShort() << 16 | readUnsignedShort();
    }

    public long readLittleEndianUnsignedInt() {
        return (readUnsignedByte() | (long) readUnsignedByte() << 8 | (long) readUnsignedByte() << 16
                | (long) readUnsignedByte() << 24);
    }

    /** Four bytes of seven bits each, as ID3 sizes are written. */
    public int readSynchSafeInt() {
        // Each byte's top bit is expected clear, since it is not masked off; bytes 0,0,1,0x7F give
        // 1<<7 | 127 = 255.
        return readUnsignedByte() << 21 | readUnsignedByte() << 14 | readUnsignedByte() << 7 | readUnsignedByte();
    }
}
