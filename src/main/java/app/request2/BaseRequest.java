/*
 * Holds the URL, listeners, extras Bundle and HttpManager request id for one call, and derives the
 * body bytes and headers that HttpManager sends. Subclasses supply getBody, getEncryptionKey and
 * getExtraParams. getBodyBytes compresses getBody's result with the Codec named by the encryption
 * key unless encrypted is false or the key is empty. getHeaders adds the codec headers under the
 * same key condition.
 */
package app.request2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.listener2.ErrorListener;
import app.listener2.ResultListener;
import app.store.Codec;
import app.store.DeviceId;
import app.store.RequestParams;

import app.ai.picture.MatrixConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;

public abstract class BaseRequest<T> {

    public String url = null;

    /**
     * When true, getBodyBytes may compress the body and HttpManager sends the bytes unchanged
     * under jsonType; when false, the raw body is sent as text under formType.
     */
    public boolean encrypted = true;
    public ResultListener<T> listener = null;
    public ErrorListener errorListener = null;
    public Bundle extras = new Bundle();
    /**
     * Holds the id that HttpManager.sendRequest assigned, which completion handlers pass to
     * HttpManager.cancel; -1 until the request is sent.
     */
    public int retryCount = -1;

    public BaseRequest(Context context, int method,
                          String url,
                          ResultListener<T> listener,
                          ErrorListener errorListener) {
        this.setUrl(url);
        context.getApplicationContext();
        this.setListener(listener);
        this.setErrorListener(errorListener);
        this.setRetryCount(-1);
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setListener(ResultListener<T> listener) {
        this.listener = listener;
    }

    public ErrorListener getErrorListener() {
        return this.errorListener;
    }

    public ResultListener<T> getListener() {
        return this.listener;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * With encrypted true and a non-empty key, the bytes from getBody pass through
     * Codec.getInstance(key).compress before sending; otherwise they are sent exactly as getBody
     * returned them.
     */
    public byte[] getBodyBytes() {
        if (!encrypted || TextUtils.isEmpty(getEncryptionKey())) {
            return getBody();
        }
        return Codec
                .getInstance(getEncryptionKey())
                .compress(getBody());
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public String getCharset() {
        return MatrixConfig.getMatrixValue("");
    }

    /**
     * 定制请求头
     *
     * @return null or empty represents taking no effects.
     */
    public Headers buildHeaders() {
        // A null or empty map gives null, so no custom headers are set; entries with empty names
        // are skipped.
        Map<String, String> headers = this.getHeaders();
        if (headers == null || headers.size() <= 0) {
            return null;
        }
        Set<String> headerKeys = headers.keySet();
        if (headerKeys != null && headerKeys.size() > 0) {
            Headers.Builder headersBuilder = new Headers.Builder();
            for (String key : headerKeys) {
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                headersBuilder.set(key, headers.get(key));
            }
            return headersBuilder.build();
        }
        return null;
    }

    /**
     * Always starts with the device id and request params, and adds the codec name and a fixed
     * config value only for a non-empty encryption key. getExtraParams is applied last, so its
     * entries replace any built-in header of the same name.
     */
    public Map<String, String> getHeaders() {
        Map<String, String> map = new HashMap<>();
        map.put(MatrixConfig.getMatrixValue(""), DeviceId.getDeviceId());
        map.put(MatrixConfig.getMatrixValue(""), RequestParams.buildParams());
        if (!TextUtils.isEmpty(getEncryptionKey())) {
            map.put(MatrixConfig.getMatrixValue(""), Codec.getName());
            map.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
        }
        if (this.getExtraParams() != null) {
            map.putAll(this.getExtraParams());
        }
        return map;
    }

    public Bundle getExtras() {
        return this.extras;
    }

    /**
     * 自定义参数
     *
     * @return Params added to http headers.
     */
    public abstract Map<String, String> getExtraParams();

    /**
     * Get data to be sent.
     *
     * @return A byte array for request body.
     */
    public abstract byte[] getBody();

    /**
     * Encryption key
     *
     * @return key to encrypt request body.
     */
    public abstract String getEncryptionKey();

}
