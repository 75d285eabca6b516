/*
 * Checked exception carrying a numeric code and a message. ApiRequester uses negative codes to
 * tell its failure stages apart.
 */
package app.net;

import app.ai.picture.MatrixConfig;
import kotlin.jvm.internal.Intrinsics;

/**
 * 请求异常，手动创建抛出
 *
 */

public final class RequestException extends Exception {

    public int code;
    public String message;

    /**
     * The message is kept in this class's own field rather than passed to Exception, and code
     * stays 0.
     */
    public RequestException(final String message) {
        Intrinsics.checkNotNullParameter(message, MatrixConfig.getMatrixValue(""));
        this.message = message;
    }

    public RequestException(int code, final String message) {
        this(message);
        Intrinsics.checkNotNullParameter(message, MatrixConfig.getMatrixValue(""));
        this.code = code;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Renders code and message between labels from MatrixConfig.
        sb.append(MatrixConfig.getMatrixValue(""));
        sb.append(this.code);
        sb.append(MatrixConfig.getMatrixValue(""));
        sb.append(this.message);
        sb.append(MatrixConfig.getMatrixValue(""));
        return sb.toString();
    }

}
