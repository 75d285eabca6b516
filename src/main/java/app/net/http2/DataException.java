/*
 * Checked exception pairing an integer error code with a message, both kept in their own fields
 * and printed together by toString.
 */
package app.net.http2;

public final class DataException extends Exception {
    public String errorMessage;
    public int errorCode;

    public DataException(int errCode, String errMsg) {
        this(errMsg);
        this.errorCode = errCode;
    }

    /**
     * Used alone, this leaves errorCode at 0.
     */
    public DataException(String errMsg) {
        this.errorMessage = errMsg;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    @Override
    public String toString() {
        return "DataException{errorCode:[" + this.errorCode + "],errorMessage:[" + this.errorMessage + "]}";
    }
}
