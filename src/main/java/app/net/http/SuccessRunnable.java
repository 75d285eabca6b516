/*
 * Runs on the main thread: it parses the body stored in its ResponseCallback and hands the result
 * to the request's callback, the same steps as the direct branch of onResponse.
 */
package app.net.http;

public class SuccessRunnable implements Runnable {

    public final ResponseCallback responseCallback;

    public SuccessRunnable(ResponseCallback callback) {
        this.responseCallback = callback;
    }

    @Override
    public void run() {
        // It reads the executor's requestBuilder when it runs, so a newBuilder call made before
        // then changes which callback and parser are used.
        if (responseCallback.executor.requestBuilder.callback != null) {
            // 解析数据
            try {
                // A parser's ApiException becomes onError with its code and message, and onFinish
                // follows either way.
                if (responseCallback.executor.requestBuilder.parser == null) {
                    responseCallback.executor.requestBuilder.callback.onSuccess(responseCallback.body);
                } else {
                    responseCallback.executor.requestBuilder.callback.onSuccess(responseCallback.executor.requestBuilder.parser.parse(false, responseCallback.body));
                }
            } catch (ApiException e) {
                // 回调
                responseCallback.executor.requestBuilder.callback.onError(e.getCode(), e.getMessage());
            }
            // 回调
            responseCallback.executor.requestBuilder.callback.onFinish();

        }
    }
}
