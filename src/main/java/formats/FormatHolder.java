package formats;

/** The format a sample stream read, when it read one. */
public final class FormatHolder {
    public Object format;

    public void clear() {
        format = null;
    }
}
