package pool;

/** The cue decoder a subtitle decoder reads its samples with; kind says which. */
public final class BufferPool {
    public final int kind;

    public BufferPool(int kind) {
        this.kind = kind;
    }
}
