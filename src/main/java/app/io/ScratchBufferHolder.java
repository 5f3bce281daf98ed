/*
 * Per-thread factory that creates a JsonWriter or a StreamDecoder the first time each thread calls
 * get, chosen by the mode passed to the constructor.
 */
package app.io;

import app.buffer.SymbolBuffer;

public final class ScratchBufferHolder extends ThreadLocal {

    public final int mode;
    public final ReaderOptions config;

    @Override
    public final Object initialValue() {
        switch (this.mode) {
            case 0:
                return new JsonWriter();
            // Any non-zero mode builds a StreamDecoder with fresh 4096-byte and 64-char arrays per
            // thread, plus the symbol buffer and limits read from the shared ReaderOptions.
            default:
                Object shared = StreamDecoder.DEFAULT;
                byte[] buffer = new byte[4096];
                ReaderOptions o = this.config;
                char[] chars = new char[64];
                SymbolBuffer symbols = o.buffer;
                int step = o.step;
                int chunkSize = o.chunkSize;
                int maxBytes = o.maxBytes;
                int maxPending = o.maxPending;
                int maxActive = o.maxActive;
                return new StreamDecoder(buffer, chars, symbols, step, chunkSize, maxBytes, maxPending, maxActive);
        }
    }

    public ScratchBufferHolder(ReaderOptions options, int mode) {
        super();
        this.mode = mode;
        this.config = options;
    }
}
