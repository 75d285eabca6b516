/*
 * A checked exception that carries only a message, so callers must catch or declare it.
 */
package app.error;

/**
 * An error the app reports to a response handler (e.g. a push message the store refuses to send).
 */
public class AppException extends Exception {

    public AppException(String message) {
        super(message);
    }
}
