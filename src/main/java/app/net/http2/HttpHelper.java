/*
 * Sends one HTTP request through a shared OkHttp client and reduces the outcome to an HttpResult
 * holding a status code and the body bytes. A RequestTask copies the URL, body, body mode and
 * extra headers, chooses GET or POST from the mode, encodes the outgoing body with PayloadCodec
 * and decodes the incoming one with StreamUtils. sendRequest runs a task on the caller's thread,
 * while call lets a task run as a Callable and then hands its result to any Callback2 registered
 * in callbacks under the same URL. Network exceptions become negative status codes through
 * mapErrorCode.
 */
package app.net.http2;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.io.FilterInputStream;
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

import app.analytics.event.EventLogger;
import app.core.AppContext;
import net.ixredor.HeaderInjector;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RouteException;
import okhttp3.internal.http2.StreamResetException;

public class HttpHelper {

    public final static MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    public final ExecutorService executor = Executors.newFixedThreadPool(8);

    /**
     * Callbacks keyed by request URL; call looks one up after each request, so a URL maps to at
     * most one callback at a time.
     */
    public final HashMap<String, Callback2> callbacks =  new HashMap<>();

    public Context context = null;

    public static HttpHelper instance;

    /**
     * Lazily creates the singleton under the class lock and gives it the application context,
     * which performRequest passes to HeaderInjector.
     */
    public static HttpHelper getInstance() {
        if (instance == null) {
            synchronized (HttpHelper.class) {
                if (instance == null) {
                    instance = new HttpHelper();
                    instance.context = AppContext.getContext();
                }
            }
        }
        return instance;
    }

    // Maps network exceptions to negative status codes; other exceptions leave the result unchanged.
    public final void mapErrorCode(HttpResult httpResult, Exception error) {
        // The first matching type wins, so a subclass such as ConnectException, which is a
        // SocketException, gets -14. Any other exception returns early and leaves statusCode as it
        // was, which is -1 for a fresh HttpResult.
        int code = 0;
        if (error instanceof SocketTimeoutException) {
            code = -10;
        } else if (error instanceof UnknownHostException) {
            code = -11;
        } else if (error instanceof UnknownServiceException) {
            code = -12;
        } else if (error instanceof ProtocolException) {
            code = -13;
        } else if (error instanceof  SocketException) {
            code = -14;
        } else if (error instanceof SSLException) {
            code = -15;
        } else if (error instanceof RouteException) {
            code = -16;
        } else if (error instanceof StreamResetException) {
            code =  -17;
        } else {
            return;
        }

        httpResult.statusCode = code;
    }

    /**
     * Unlike call, this neither catches exceptions nor notifies a registered callback.
     */
    public HttpResult sendRequest(String url, byte[] data, int bodyType, ArrayMap<String, String> headers) {
        RequestTask task = new RequestTask(url, data, bodyType, headers);
        return task.performRequest();
    }

    public interface Callback2 {
        void onResult(HttpResult finalResult);
    }


    public static class HttpResult {

        /**
         * A status of -1 means no response was received and the failure was not one that
         * mapErrorCode recognises.
         */
        public HttpResult() {
            this.statusCode = -1;
            this.body = null;
        }

        public byte[] body;
        public int statusCode;
    }

    public class RequestTask implements Callable<HttpResult> {

        public String url;
        public byte[] body;
        public int bodyMode;
        public ArrayMap<String, String> headers;

        public RequestTask(String url, byte[] data, int dataType, ArrayMap<String, String> headers) {
            this.url = url;
            this.body = data;
            this.bodyMode = dataType;
            if (headers != null) {
                // Copied so later changes to the caller's map do not alter this request; a null
                // map leaves headers null and no extra headers are added.
                this.headers = new ArrayMap<>(headers);
            }
        }

        @Override
        public HttpResult call() {
            HttpResult finalResult;
            try {
                // Any exception from performRequest yields a fresh result with status -1 and no
                // body, so the callback still fires.
                finalResult = performRequest();
            } catch (Exception ex) {
                finalResult = new HttpResult();
            }
            Callback2 callback = null;
            // A null or empty URL skips the lookup, so no callback runs.
            if (!TextUtils.isEmpty(this.url)) {
                callback = callbacks.get(this.url);
            }
            if (callback != null) {
                callback.onResult(finalResult);
            }
            return finalResult;
        }

        public final byte[] encodeBody(byte[] data) {
            if (data == null) {
                return null;
            }
            PayloadCodec codec = new PayloadCodec(data);
            // Mode 1 gives raw deflate behind a 2-byte length prefix; mode 2 gives a frame of type
            // 5 with each byte XOR-masked by 94; other modes send the bytes unchanged.
            switch (this.bodyMode) {
                case 1:
                    codec.compress().prefixLength();
                    break;
                case 2:
                    codec.encodeFrame(5, 94);
                    break;
                default:
                    break;

            }
            return codec.toBytes();
        }

        public final byte[] readBody(InputStream stream) {

            if (stream == null) {
                return null;
            }
            byte[] bytes;
            // Mode 1 inflates raw deflate and joins its lines, mode 2 gunzips, and other modes
            // return the bytes as read; each helper returns null when reading fails.
            switch (this.bodyMode) {
                case 1:
                    bytes = StreamUtils.readDeflate(stream);
                    break;
                case 2:
                    bytes = StreamUtils.readGzip(stream);
                    break;
                default:
                    bytes = StreamUtils.readAll(stream);

            }
            return bytes;
        }

        public final HttpResult performRequest() {

            HttpResult result = new HttpResult();
            OkHttpClient client = HttpUtils.getClient();
            Request.Builder builder = new Request.Builder();
            // HeaderInjector's headers go on first, and the task's headers are appended with
            // addHeader, so a repeated name is sent twice rather than replaced.
            HeaderInjector.addHeaders(context, builder);
            if (this.headers != null) {
                for (int index = 0; index < this.headers.size(); index += 1) {
                    builder.addHeader(this.headers.keyAt(index), this.headers.valueAt(index));
                }
            }
            Request request;
            // Modes 4 and 5 build a GET, so their body is never encoded or sent.
            if (getRequestType() == 1) {
                request = builder.url(this.url).build();
            } else {
                byte[] data = encodeBody(this.body);
                RequestBody requestBody = RequestBody.create(HttpHelper.OCTET_STREAM, data);
                request = builder.url(this.url)
                        .post(requestBody)
                        .build();
            }

            Response response = null;
            try {
                // A thrown exception leaves response null; the result then keeps the status set by
                // mapErrorCode, or -1.
                response = HttpUtils.executeCall(client, request);
            } catch (Exception ex) {
                ex.toString();
                mapErrorCode(result, ex);
            }
            if (response == null) {
                return result;
            }

            handleResponse(response);

            int statusCode = response.code();
            EventLogger.logWarning("response.statusCode:" + statusCode, "HttpSuit");
            // An HTTP code of -1 is stored as -2, distinct from the -1 of a fresh result; any
            // other code, such as 200 or 404, is stored as it is.
            if (statusCode == -1) {
                result.statusCode = -2;
            } else {
                result.statusCode = statusCode;
            }

            int code;
            // Only 200 to 299 counts as success; this local code only decides whether the body is
            // read.
            if (statusCode >= 200 && statusCode < 300) {
                code = 0;
            } else {
                code = -5;
            }

            FilterInputStream inp = null;
            // Only 2xx responses have their body read; other responses keep a null body, and their
            // Response is closed unread.
            if (code == 0) {
                try {
                    ResponseBody body = response.body();
                    CountingInputStream counting = new CountingInputStream(body.byteStream());
                    // A gzip Content-Encoding is unwrapped here, before readBody; in mode 2
                    // readBody gunzips again, so that path removes two gzip layers.
                    if (HttpUtils.isGzipEncoded(response)) {
                        inp = new GZIPInputStream(counting);
                    } else {
                        inp = counting;
                    }
                    // A failure while reading is swallowed: statusCode already holds the HTTP
                    // code, and body stays null.
                    byte[] recvData = readBody(inp);
                    result.body = recvData;
                    if (recvData != null) {
                        int length = recvData.length;
                    }
                    response.close();
                } catch (Exception ignored) {

                } finally {
                    // Closing the outer stream also closes the counting stream and the response
                    // body stream beneath it.
                    StreamUtils.closeQuietly(inp);
                }
            } else {
                response.close();
            }
            return result;
        }

        // Modes 4 and 5 are sent as a plain GET (1); every other mode posts the body (0).
        public final int getRequestType() {
            int requestType;
            switch (this.bodyMode) {
                case 4:
                case 5:
                    requestType = 1;
                    break;
                default:requestType = 0;
            }
            return requestType;
        }

        public final void handleResponse(Response response) {
        }

    }
}
