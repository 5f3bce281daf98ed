/*
 * ResultPanel whose fillInStackTrace returns itself without recording frames, so instances carry
 * no stack trace.
 */
package app.io;

public final class StacklessBindingException extends ResultPanel {

    public StacklessBindingException(String message) {
        super(message, TYPE_STACKLESS);
    }

    @Override
    public synchronized final Throwable fillInStackTrace() {
        return this;
    }

    public StacklessBindingException(String message, Throwable cause) {
        super(message, cause, TYPE_STACKLESS);
    }
}
