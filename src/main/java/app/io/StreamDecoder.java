/*
 * Holds a JSON reader's byte and char buffers, its symbol buffer and its size limits as one fixed
 * set of values.
 */
package app.io;

import app.buffer.SymbolBuffer;

/** A JSON reader's state: its byte and char buffers, its name cache and its limits. */
public final class StreamDecoder {
    /**
     * The default starts with empty buffers and no symbol buffer, a step of 1, a chunk size of 512
     * and maxBytes of 134217728, with maxPending and maxActive at 0.
     */
    public static final StreamDecoder DEFAULT = new StreamDecoder(new byte[0], new char[0], null, 1, 512, 134217728, 0, 0);

    public final byte[] buffer;
    public final char[] chars;
    public final SymbolBuffer symbols;
    public final int step;
    public final int chunkSize;
    public final int maxBytes;
    public final int maxPending;
    public final int maxActive;

    public StreamDecoder(byte[] buffer, char[] chars, SymbolBuffer symbols, int step, int chunkSize, int maxBytes,
            int maxPending, int maxActive) {
        this.buffer = buffer;
        this.chars = chars;
        this.symbols = symbols;
        this.step = step;
        this.chunkSize = chunkSize;
        this.maxBytes = maxBytes;
        this.maxPending = maxPending;
        this.maxActive = maxActive;
    }
}
