/*
 * Wraps a request failure as either a message or an underlying cause.
 */
package app.listener2;

public class RequestException extends Exception {

    public RequestException(String detailMessage) {
        super(detailMessage);
    }

    public RequestException(Throwable cause) {
        super(cause);
    }

}
