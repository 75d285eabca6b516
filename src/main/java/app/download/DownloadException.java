/*
 * Carries a download failure's status code with either a message or a cause. forCode maps an
 * unhandled HTTP response code to a status code and always throws.
 */
package app.download;

/**
 * A download that stops, with its status code (the platform download provider's codes).
 */
public class DownloadException extends Exception {

    public static final int STATUS_UNHANDLED_REDIRECT = 493;
    public static final int STATUS_UNHANDLED_HTTP_CODE = 494;

    private final int code;

    public DownloadException(int code, String message) {
        super(message);
        this.code = code;
    }

    public DownloadException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /** Throws the exception for an HTTP response that is not handled otherwise. */
    public static void forCode(int responseCode, String message) throws DownloadException {
        // For example, 404 stays 404 and 302 becomes 493; 200, 1xx, 600 and above, or a negative
        // value become 494.
        int code;
        if (responseCode >= 400 && responseCode < 600) {
            code = responseCode;
        } else if (responseCode >= 300 && responseCode < 400) {
            code = STATUS_UNHANDLED_REDIRECT;
        } else {
            code = STATUS_UNHANDLED_HTTP_CODE;
        }
        throw new DownloadException(code, message);
    }
}
