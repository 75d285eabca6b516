/*
 * Runs HTTP calls through a shared OkHttp client and reduces each one to an HttpResult holding a
 * status code and a decoded body. request wraps its arguments in a RequestTask and runs doRequest
 * on the calling thread. call offers the same work as a Callable that also notifies a
 * ResponseCallback registered for the URL. The caller's method number decides three things at
 * once: GET or POST, how the request body is encoded, and how the reply is decoded, so client and
 * server must agree on it. Network failures during the call are recorded as negative status codes
 * rather than thrown.
 */
package app.net;

import app.ai.picture.MatrixConfig;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.io.InputStream;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RouteException;
import okhttp3.internal.http2.StreamResetException;

import app.core.AppContext;
import app.net.http2.StreamUtils;

/**
 * HTTP请求管理类
 *
 */
public class HttpManager {

    public static HttpManager instance;
    /**
     * Fixed pool of eight threads; request does not submit to it and runs on the caller's thread
     * instead.
     */
    public final ExecutorService executor;
    /**
     * Callbacks keyed by the exact URL string. call() looks one up after each request and invokes
     * it with the result.
     */
    public final HashMap<String, ResponseCallback> callbacks;


    public HttpManager() {
        executor = Executors.newFixedThreadPool(8);
        callbacks = new HashMap<>();
    }

    /**
     * Lazily creates the single instance, with double-checked locking on the class.
     */
    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                    AppContext.getContext();
                }
            }
        }
        return instance;
    }

    public interface ResponseCallback {
        void onResult(HttpResult result);
    }

    public static final MediaType mediaType;

    static {
        MatrixConfig.getMatrixValue("");
        // Content type for every POST body, parsed once from a string supplied by MatrixConfig.
        mediaType = MediaType.parse(MatrixConfig.getMatrixValue(""));
    }

    /**
     * Maps a network exception to a negative status by its type. Any type not listed leaves the
     * status at STATUS_UNKNOWN (-1).
     */
    public final void classifyError(HttpResult result, Exception e) {
        if (e instanceof SocketTimeoutException) {
            result.status = HttpResult.STATUS_SEND_TIMEOUT;
        } else if (e instanceof UnknownHostException) {
            result.status = HttpResult.STATUS_UNKNOW_HOST;
        } else if (e instanceof UnknownServiceException) {
            result.status = HttpResult.STATUS_UNKNOW_SERVICE;
        } else if (e instanceof ProtocolException) {
            result.status = HttpResult.STATUS_PROTOCOL;
        } else if (e instanceof SocketException) {
            result.status = HttpResult.STATUS_SOCKET_EXCEPTION;
        } else if (e instanceof SSLException) {
            result.status = HttpResult.STATUS_SSL_EXCEPTION;
        } else if (e instanceof RouteException) {
            result.status = HttpResult.STATUS_ROUTE_EXCEPTION;
        } else if (e instanceof StreamResetException) {
            result.status = HttpResult.STATUS_STREAM_RESET_EXCEPTION;
        }
    }

    /**
     * Blocks until the call finishes. When it returns, the result is non-null, but its data is
     * null unless the server answered 2xx and the body decoded.
     */
    public HttpResult request(final String url, final byte[] body, final int method, ArrayMap<String, String> headMap) {
        return new RequestTask(url, body, method, headMap).doRequest();
    }

    public static class HttpResult {
        static final int STATUS_UNKNOWN = -1;// 未知错误,一般是因为抛出了未处理的异常
        static final int STATUS_ENCODING = -2;// 响应码为-1
        private static final int STATUS_SEND_TIMEOUT = -10;// 超时
        static final int STATUS_UNKNOW_HOST = -11;// UnknownHostException
        static final int STATUS_UNKNOW_SERVICE = -12;// UnknownServiceException
        static final int STATUS_PROTOCOL = -13;// ProtocolException
        static final int STATUS_SOCKET_EXCEPTION = -14;// SocketException
        static final int STATUS_SSL_EXCEPTION = -15;
        static final int STATUS_ROUTE_EXCEPTION = -16;
        static final int STATUS_STREAM_RESET_EXCEPTION = -17;
        /**
         * Starts at -1 and becomes either the HTTP code or one of the negative codes above.
         */
        public int status = STATUS_UNKNOWN;// 返回请求结果状态码
        public byte[] data;// 解压后的数据
    }

    public class RequestTask implements Callable<HttpResult> {

        public byte[] body;// 待发送的数据
        public String url;// 请求地址
        public int method;// 决定请求方式以及发送、返回数据的编码方式
        public ArrayMap<String, String> headers;

        /**
         * The headers are copied, so later changes to the caller's map do not reach this request.
         * A null map means no extra headers.
         */
        public RequestTask(final String url, final byte[] body, final int method, final ArrayMap<String, String> headMap) {
            this.url = url;
            this.body = body;
            this.method = method;
            if (headMap != null) {
                this.headers = new ArrayMap<>(headMap);
            }
        }

        @Override
        public HttpResult call() throws Exception {
            HttpResult result;
            try {
                result = doRequest();
            } catch (final Exception e) {
                result = new HttpResult();
            }
            final ResponseCallback callback;
            if (!TextUtils.isEmpty(url)) {
                callback = callbacks.get(url);
            } else {
                callback = null;
            }
            if (callback != null) {
                callback.onResult(result);
            }
            return result;
        }

        /**
         * 根据请求类型，对返回数据解压缩
         */
        public final byte[] readBody(InputStream in) {
            if (in == null) {
                return null;
            }
            switch (method) {
                case 1:
                    return CompressionUtils.inflate(in);

                case 2:
                    return CompressionUtils.gunzip(in);

                default:
                    return CompressionUtils.readAll(in);
            }
        }

        public final HttpResult doRequest() {

            HttpResult result = new HttpResult();
            OkHttpClient client = OkHttpHelper.getClient();

            Request.Builder builder = new Request.Builder();
            if (headers != null) {
                for (int index = 0; index < headers.size(); index++) {
                    builder.addHeader(headers.keyAt(index), headers.valueAt(index));
                }
            }

            // Methods 4 and 5 send a GET with no body; every other method POSTs the encoded body.
            if (getRequestMode() == 1) {
                builder.url(url);
            } else {
                byte[] needZip = encodeBody(body);
                RequestBody requestBody = RequestBody.create(mediaType, needZip);
                builder.url(url).post(requestBody);
            }
            Request request = builder.build();

            Response response = null;
            try {
                // Transport errors are classified into result.status. The method then returns
                // early, because response stays null.
                response = OkHttpHelper.execute2(client, request);
            } catch (Exception e) {
                e.toString();
                handleError(HttpManager.this, result, e);
            }

            if (response == null) {
                return result;
            }

            onResponse(response);
            int code = response.code();
            // A code of -1 is reported as STATUS_ENCODING (-2) instead, leaving -1 to mean an
            // unhandled failure.
            if (code == -1) {
                result.status = HttpResult.STATUS_ENCODING;
            } else {
                result.status = code;
            }
            boolean isSucess = code >= 200 && code < 300;
            if (isSucess) {
                InputStream in = null;
                try {
                    ResponseBody body = response.body();
                    // When OkHttpHelper.isGzip reports the response as gzip-encoded, that layer is
                    // removed first. readBody then applies the method's own decoding on top.
                    CountingInputStream countingIn = new CountingInputStream(body.byteStream());
                    if (OkHttpHelper.isGzip(response)) {
                        in = new GZIPInputStream(countingIn);
                    } else {
                        in = countingIn;
                    }
                    // Read or decode errors are swallowed, leaving data null while status keeps
                    // the HTTP code.
                    result.data = readBody(in);
                    int len = 0;
                    if (result.data != null) {
                        len = result.data.length;
                    }
                    response.close();
                } catch (Exception e) {
                } finally {
                    StreamUtils.closeQuietly(in);
                }
            } else {
                // Non-2xx replies are closed without reading their body, so data stays null.
                response.close();
            }
            return result;
        }

        /**
         * Method 2 with a 10-byte body gives 1 type byte, 4 length bytes, 4 CRC bytes and 10
         * masked bytes, 19 bytes in all. Method 1 gives 2 length bytes plus the deflated size. A
         * null body stays null.
         */
        public final byte[] encodeBody(byte[] body) {
            if (body == null) {
                return null;
            }
            PayloadEncoder payloadEncoder = new PayloadEncoder(body);
            switch (method) {
                case 1:
                    // 先压缩，再在头部加入2字节的数据长度
                    payloadEncoder.deflate().prefixLength();
                    break;

                case 2:
                    // 先在头部加入type(1字节) + len(4字节) + CRC32(4字节)，对data不压缩，异或加密
                    payloadEncoder.wrapWithKey(5, 94);
                    break;

                default:
                    break;
            }
            return payloadEncoder.getData();
        }

        // 1：GET，0：POST
        public final int getRequestMode() {
            switch (method) {
                case 4:
                case 5:
                    return 1;
                default:
                    return 0;
            }
        }

        /**
         * Hook invoked with each non-null response before its status is read; its body is empty.
         */
        public final void onResponse(Response response) {
        }

    }

    private void handleError(HttpManager httpManager, HttpResult result, Exception e) {
        httpManager.classifyError(result, e);
    }

}
