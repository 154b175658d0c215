/*
 * Checked exception thrown by Reader.decode, built with no details, a message or a cause.
 */
package app.barcode.decode;

@SuppressWarnings("serial")
public final class ReaderException extends Exception {

  public ReaderException() {
    // do nothing
  }

  public ReaderException(String message) {
    super(message);
  }

  public ReaderException(Throwable cause) {
    super(cause);
  }
}
