/*
 * Holds the limits and symbol buffer given to the JSON readers, and writes a Map as JSON text into
 * a JsonWriter. writeMap and writeValue call each other, so nested maps and collections are
 * written depth first. Strings, characters, numbers, booleans and null are written directly; any
 * other value stops the write with an IOException.
 */
package app.io;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import app.buffer.SymbolBuffer;

/** The settings of the JSON readers, and the writer of maps: strings, numbers, booleans, null, maps and collections. */
public final class ReaderOptions {
    public final SymbolBuffer buffer;
    public final int step;
    public final int chunkSize;
    public final int maxBytes;
    public final int maxPending;
    public final int maxActive;

    public ReaderOptions(SymbolBuffer buffer, int step, int chunkSize, int maxBytes, int maxPending, int maxActive) {
        this.buffer = buffer;
        this.step = step;
        this.chunkSize = chunkSize;
        this.maxBytes = maxBytes;
        this.maxPending = maxPending;
        this.maxActive = maxActive;
    }

    /**
     * Entries are written in the map's own iteration order.
     */
    public void writeMap(JsonWriter writer, Map<?, ?> map) throws IOException {
        writer.writeRaw("{");
        Iterator<? extends Map.Entry<?, ?>> entries = map.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<?, ?> entry = entries.next();
            // Every key is turned into a JSON string through String.valueOf, so the key 5 becomes
            // "5" and a null key becomes "null".
            writer.writeString(String.valueOf(entry.getKey()));
            writer.writeRaw(":");
            writeValue(writer, entry.getValue());
            // A comma is written only when another entry follows, so an empty map gives {} and one
            // entry gives no trailing comma.
            if (entries.hasNext()) {
                writer.writeRaw(",");
            }
        }
        writer.writeRaw("}");
    }

    private void writeValue(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof CharSequence || value instanceof Character) {
            writer.writeString(value.toString());
        } else if (value instanceof Number || value instanceof Boolean) {
            // A Boolean takes 0 here, so it always passes the check below and is written as true
            // or false.
            double number = value instanceof Number ? ((Number) value).doubleValue() : 0;
            // JSON has no form for NaN or infinity, so a Double.NaN value fails the whole write
            // instead of producing invalid text.
            if (Double.isNaN(number) || Double.isInfinite(number)) {
                throw new IOException("Not a JSON number: " + value);
            }
            writer.writeRaw(value.toString());
        } else if (value instanceof Map) {
            writeMap(writer, (Map<?, ?>) value);
        } else if (value instanceof Collection) {
            writer.writeRaw("[");
            Iterator<?> items = ((Collection<?>) value).iterator();
            while (items.hasNext()) {
                writeValue(writer, items.next());
                if (items.hasNext()) {
                    writer.writeRaw(",");
                }
            }
            writer.writeRaw("]");
        } else {
            // Any other type, such as an array or a plain object, is rejected with its class name.
            throw new IOException("Unable to serialize " + value.getClass().getName());
        }
    }
}
