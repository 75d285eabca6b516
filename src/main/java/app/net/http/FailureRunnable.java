/*
 * Delivers a network failure to the request's callback after ResponseCallback.onFailure posts it
 * to the main-thread handler.
 */
package app.net.http;

import java.io.IOException;

public class FailureRunnable implements Runnable {

    public final ResponseCallback responseCallback;
    public final IOException exception;

    public FailureRunnable(ResponseCallback callback, IOException exception) {
        this.responseCallback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {
        // With no callback set, the failure is dropped; otherwise onError gets -4113 and the
        // exception message, then onFinish, the same pair used on the direct main-thread path.
        if (responseCallback.executor.requestBuilder.callback != null) {
            responseCallback.executor.requestBuilder.callback.onError(-4113, exception.getMessage());
            responseCallback.executor.requestBuilder.callback.onFinish();
        }
    }
}
