package app.error;

import java.io.IOException;

/** An IOException carried through code that declares none. */
public final class WrappedIOException extends RuntimeException {
    public WrappedIOException(IOException cause) {
        super(cause);
    }
}
