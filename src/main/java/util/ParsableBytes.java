package util;

/** A byte array read from position up to limit, with big-endian readers. */
public final class ParsableBytes {
    public byte[] data = Constants.EMPTY_BYTES;
    public int position;
    public int limit;

    /** Empties the buffer to limit bytes, growing data only when it is too small. */
    public void reset(int limit) {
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
}
