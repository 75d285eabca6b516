/*
 * An unchecked exception that carries only a message, so methods can throw it without declaring
 * it.
 */
package app.error2;

/**
 * Thrown when an event breaks a rule that the calling code must keep (a parameter name too long).
 */
public class DetailedException extends RuntimeException {

    public DetailedException(String message) {
        super(message);
    }
}
