/*
 * Checked exception that carries a message and, optionally, the exception that caused it.
 */
package Da;

public class BadgeException extends java.lang.Exception {

    public BadgeException(String message) {
        super(message);
    }

    public BadgeException(String message, Exception e) {
        super(message, e);
    }

}
