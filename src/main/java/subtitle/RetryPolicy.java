package subtitle;

import java.nio.ByteBuffer;

/** A subtitle decoder's input: the sample's bytes, its time in microseconds and its flags (4 = end of stream). */
public final class RetryPolicy {
    public ByteBuffer data;
    public long timeUs;
    public int flags;

    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    public void clear() {
        flags = 0;
        timeUs = 0;
        if (data != null) {
            data.clear();
        }
    }
}
