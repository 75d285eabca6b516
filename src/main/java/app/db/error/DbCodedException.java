/*
 * A checked exception that carries an int code with its message; the code is readable through the
 * field or through getCode.
 */
package app.db.error;

/**
 * An account error that carries the code it was raised for (e.g. an unsupported login type).
 */
public class DbCodedException extends Exception {

    public final int code;

    public DbCodedException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
