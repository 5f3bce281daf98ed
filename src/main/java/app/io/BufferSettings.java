/*
 * Holds fixed limits and empty working collections in public final fields, plus one settable
 * decoders reference. There are no methods, so all code holding an instance shares and mutates the
 * same lists, set and map.
 */
package app.io;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import app.buffer.SymbolBuffer;
import app.decode.DecoderSet;

public final class BufferSettings {
    public final int minPrefix = 1;
    public final int maxPrefix = 3;
    public final int step = 1;
    public final int chunkSize = 512;
    public final int maxBytes = 134217728;
    public final ArrayList pending = new ArrayList();
    public final ArrayList active = new ArrayList();
    public final ArrayList finished = new ArrayList();
    public final ArrayList errors = new ArrayList();
    public final HashSet seen = new HashSet();
    public final HashMap cache = new HashMap();
    public final SymbolBuffer buffer = new SymbolBuffer(10, 1);
    public DecoderSet decoders;
}
