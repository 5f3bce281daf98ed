/*
 * EOFException whose fillInStackTrace returns itself unchanged, so instances carry no captured
 * stack frames.
 */
package app.io;

import java.io.EOFException;

public final class StacklessEofException extends EOFException {
    @Override // java.io.EOFException, java.io.IOException, java.lang.Throwable, java.lang.Object
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}
