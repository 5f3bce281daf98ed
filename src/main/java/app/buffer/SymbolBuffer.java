package app.buffer;

/** A cache of the names a reader meets: 2^log2Size slots of text; kind says what is cached. */
public final class SymbolBuffer {
    public final String[] slots;
    public final int kind;

    public SymbolBuffer(int log2Size, int kind) {
        this.slots = new String[1 << log2Size];
        this.kind = kind;
    }
}
