/*
 * Writes one value to a JsonWriter, with the behaviour chosen by the flags value given at
 * construction.
 */
package app.io;

import java.io.IOException;
import java.util.Map;

import app.error.WrappedIOException;
import app.ui.holder.CardImageRegistrar;

public final class NullableWriter implements ObjectWriter {

    public final int flags;
    public final ReaderOptions factory;

    public NullableWriter(ReaderOptions factory, int alias) {
        this.flags = alias;
        this.factory = factory;
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        // Mode 0 writes a Map through the factory, or a JSON null when the map is null. Mode 1
        // passes the value to CardImageRegistrar.accept and writes null. Any other mode writes
        // null.
        switch (this.flags) {
            case 0:
                Map map = (Map) value;
                if (map == null) {
                    writer.nullValue();
                } else {
                    try {
                        this.factory.writeMap(writer, map);
                    } catch (IOException e) {
                        // write declares no checked exceptions, so the IOException is rethrown
                        // wrapped.
                        throw new WrappedIOException(e);
                    }
                }
                return;
            case 1:
                CardImageRegistrar.accept(value);
                writer.nullValue();
                return;
            default:
                writer.nullValue();
        }
    }
}
