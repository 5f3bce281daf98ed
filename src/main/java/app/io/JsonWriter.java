/*
 * Builds JSON text by appending to one buffer; toString returns everything appended so far.
 */
package app.io;

/** JSON text being written. */
public final class JsonWriter {
    private final StringBuilder text = new StringBuilder();

    public void nullValue() {
        text.append("null");
    }

    public void writeRaw(String raw) {
        text.append(raw);
    }

    /** The value as a JSON string, quoted and escaped. */
    public void writeString(String value) {
        text.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"' || c == '\\') {
                text.append('\\').append(c);
            } else if (c < 0x20) {
                text.append(String.format("\\u%04x", (int) c));
            } else {
                text.append(c);
            }
        }
        text.append('"');
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
