/*
 * Receives OkHttp's result for an executor's call and delivers it to the request's callback on the
 * main thread. A failure goes to onError with -4113. A response is decoded to text and stored in
 * body, then parsed and passed to onSuccess or onError, followed by onFinish. Off the main thread,
 * delivery is posted as a FailureRunnable or SuccessRunnable on the executor's lazily created
 * handler. Both paths then report the URL to the account config.
 */
package app.net.http;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.account.AccountSdk;
import app.ai.picture.MatrixConfig;

public class ResponseCallback implements Callback {

    public final OkHttpExecutor executor;

    /**
     * Decoded response text, written before SuccessRunnable is posted so the runnable can read it.
     */
    public String body;

    public ResponseCallback(OkHttpExecutor okHttpExecutor) {
        this.executor = okHttpExecutor;
        this.body = null;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // OkHttp's enqueue callbacks run on its own threads, so this direct branch applies only
        // when the method is invoked on the main thread.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            if (executor.requestBuilder.callback != null) {
                executor.requestBuilder.callback.onError(-4113, e.getMessage());
                executor.requestBuilder.callback.onFinish();
            }
        } else {
            if (executor.handler == null) {
                executor.handler = new Handler(Looper.getMainLooper());
            }
            executor.handler.post(new FailureRunnable(this, e));
        }
        // The report is sent from the calling thread and may run before the posted callback does.
        if (AccountSdk.getConfig() != null) {
            Bundle params = new Bundle();
            params.putString(MatrixConfig.getMatrixValue(""), executor.requestBuilder.url);
            params.putString(MatrixConfig.getMatrixValue(""), e.getMessage());

            AccountSdk.getConfig().onResult(67244149, params);
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Any response resets the executor's timeout retry counter, whatever its HTTP status; a
        // 500 also arrives here and is treated as text for the parser.
        executor.retryCount.set(0);
        ResponseBody responseBody = response.body();

        MediaType mediaType = responseBody.contentType();

        // Falls back to the executor's charset when the Content-Type is missing or names none, and
        // any exception while reading the header keeps that default.
        Charset charset = OkHttpExecutor.getCharset(executor);

        try {
            if (mediaType != null) {
                charset = mediaType.charset(OkHttpExecutor.getCharset(executor));
            }
        } catch (Exception e) {
        }
        try {
            // bytes reads the whole body; a read error gives onError with -4113 and onFinish, and
            // skips both the parser and the account report.
            body = new String(responseBody.bytes(), charset.name());
        } catch (Exception e) {
            // 回调
            if (executor.requestBuilder.callback != null) {
                executor.requestBuilder.callback.onError(-4113, e.getMessage());
                executor.requestBuilder.callback.onFinish();
            }
            return;
        }
        // 如果是主线程，直接回调
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            if (executor.requestBuilder.callback != null) {
                // 解析数据
                try {
                    // Without a parser the raw text goes to onSuccess; a parser is always called
                    // with withCode false.
                    if (executor.requestBuilder.parser == null) {
                        executor.requestBuilder.callback.onSuccess(body);
                    } else {
                        executor.requestBuilder.callback.onSuccess(executor.requestBuilder.parser.parse(false, body));
                    }
                } catch (ApiException e) {
                    // 回调
                    executor.requestBuilder.callback.onError(e.getCode(), e.getMessage());
                }
                // 回调
                executor.requestBuilder.callback.onFinish();
            }
        } else { // 其他线程时，Post到主线程
            // One handler per executor is shared by later responses and failures.
            if (executor.handler == null) {
                executor.handler = new Handler(Looper.getMainLooper());
            }
            executor.handler.post(new SuccessRunnable(this));
        }
        // The report is sent for any readable response, even one the parser rejects.
        if (AccountSdk.getConfig() != null) {
            Bundle params = new Bundle();
            params.putString(MatrixConfig.getMatrixValue(""), executor.requestBuilder.url);
            params.putString(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));

            AccountSdk.getConfig().onResult(67244149, params);
        }
    }
}
