/*
 * Checked exception for barcode encoding failures, created empty, with a message, or wrapping an
 * unsupported-encoding error.
 */
package app.barcode.hint;

import java.io.UnsupportedEncodingException;

public final class WriterException extends Exception {

  public WriterException() {
    super();
  }

  public WriterException(String message) {
    super(message);
  }

  public WriterException(UnsupportedEncodingException e) {
    super(e);
  }
}
