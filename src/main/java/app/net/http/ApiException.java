/*
 * Checked exception that carries a numeric status code with its message, which getCode returns.
 */
package app.net.http;

public class ApiException extends Exception {

    public int code;

    public ApiException(int code, String error) {
        super(error);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

}
