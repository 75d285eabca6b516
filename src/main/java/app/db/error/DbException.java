/*
 * An unchecked exception that carries only a message.
 */
package app.db.error;

/**
 * Raised when account data (headers, signatures) cannot be built.
 */
public class DbException extends RuntimeException {

    public DbException(String message) {
        super(message);
    }
}
