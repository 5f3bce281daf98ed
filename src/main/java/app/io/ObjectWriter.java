/*
 * Callback that serializes one value of any type through the given JsonWriter.
 */
package app.io;

public interface ObjectWriter {
    void write(JsonWriter writer, Object value);
}
