/*
 * Sends requests over OkHttp and reports each outcome to a RequestCallback. newBuilder creates a
 * RequestBuilderImpl, which the executor keeps as requestBuilder. The caller fills in the URL,
 * method, body, parser, converters and callback; build then returns this executor, and execute
 * sends the call. execute first checks connectivity, then calls onStart, enqueues the call with a
 * ResponseCallback and records it in callCache by URL path. The client's interceptor lets the
 * converters rewrite the request and see the response, and it retries once after a socket timeout.
 */
package app.net.http;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.account.AccountSdk;
import app.ai.picture.MatrixConfig;
import app.netinfo.NetworkUtils;
import net.rentarex.builder.RequestBuilder;
import net.rentarex.builder.RequestCallback;
import net.rentarex.builder.RequestTask;
import net.rentarex.builder.ResponseParser;
import net.rentarex.builder.ResultConverter;

public class OkHttpExecutor extends BaseExecutor<RequestBody> {

    /**
     * Maps a URL path to the latest Call made for it; a later request to the same path replaces
     * the entry, and the weak reference lets a finished call be collected.
     */
    public static HashMap<String, WeakReference<Call>> callCache;

    static {
        MatrixConfig.getMatrixValue("");
    }

    /**
     * Creates the map lazily the first time execute records a call.
     */
    public static void initCallCache() {
        if (callCache == null) {
            synchronized (OkHttpExecutor.class) {
                if (callCache == null) {
                    callCache = new HashMap<>();
                }
            }
        }
    }

    /**
     * Default charset for decoding response text when the Content-Type names none;
     * ResponseCallback reads it through getCharset.
     */
    public final Charset charset = Charset.forName(MatrixConfig.getMatrixValue(""));

    /**
     * Main-looper handler, created lazily by ResponseCallback to post results from OkHttp's worker
     * threads.
     */
    public Handler handler;

    public OkHttpClient client;

    public Context context;

    /**
     * Guards the timeout retry. Starting at 0, the first check sees 0 and retries, the next sees 1
     * and stops, leaving 2. ResponseCallback.onResponse sets it back to 0, so the single retry is
     * available again after any response.
     */
    public AtomicInteger retryCount = new AtomicInteger(0);

    public OkHttpExecutor(Context context) {
        this.context = context.getApplicationContext();

        // Read and write timeouts are 30 seconds and connect is 10; OkHttp's own
        // connection-failure retry stays on and is separate from the timeout retry in the
        // interceptor.
        client = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .dns(new DnsResolver())
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        // Converters run only when the current builder holds a list; otherwise the
                        // request passes through unchanged.
                        if (requestBuilder != null) {
                            if (requestBuilder.interceptors != null) {
                                // A response already received is handed on if a converter fails on it,
                                // instead of sending the request again.
                                Response received = null;
                                try {
                                    // Each converter's decode may return a replacement request; a
                                    // null result keeps the previous one, so changes chain in list
                                    // order.
                                    for (ResultConverter converter : requestBuilder.interceptors) {
                                        Request request2 = (Request) converter.decode(request);
                                        if (request2 != null) {
                                            request = request2;
                                        }
                                    }
                                    Response response = chain.proceed(request);
                                    received = response;
                                    // Every converter sees the response through encode; the list
                                    // is cleared only after a full pass, so these converters are
                                    // not applied again.
                                    for (ResultConverter converter : requestBuilder.interceptors) {
                                        converter.encode(response);
                                    }
                                    requestBuilder.interceptors.clear();
                                    return response;
                                } catch (SocketTimeoutException e) {
                                    // 超时后重试一次
                                    while (retryCount.getAndAdd(1) < 1) {
                                        // A second timeout goes back to the loop check, which now
                                        // fails and falls through to the final plain proceed.
                                        try {
                                            Response response = chain.proceed(request);
                                            received = response;
                                            for (ResultConverter converter : requestBuilder.interceptors) {
                                                converter.encode(response);
                                            }
                                            requestBuilder.interceptors.clear();
                                            return response;
                                        } catch (SocketTimeoutException e1) {

                                        } catch (Exception e1) {
                                            // Any other failure returns the earlier response if
                                            // one arrived, otherwise it sends the request once
                                            // more without converters.
                                            return received != null ? received : chain.proceed(request);
                                        }
                                    }
                                    // Reached once the retry is used up; a timeout here propagates
                                    // out of the interceptor and reaches
                                    // ResponseCallback.onFailure.
                                    return chain.proceed(request);
                                } catch (Exception e) {
                                    // Covers failures in decode, encode or proceed other than a
                                    // socket timeout.
                                    return received != null ? received : chain.proceed(request);
                                }
                            }
                        }
                        return chain.proceed(request);
                    }
                })
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String s, SSLSession sslSession) {
                        // Defers to the platform's default verifier, so host checks match
                        // HttpsURLConnection.
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                    }
                })
                .build();
    }

    /**
     * Builder from the latest newBuilder call; execute, ResponseCallback and both runnables read
     * it, so it must be set before execute.
     */
    public RequestBase<RequestBody> requestBuilder;

    @Override
    public RequestBuilder<RequestBody, Object> newBuilder() {
        // Each call replaces the previous builder, so later reads use only the newest request's
        // settings.
        return requestBuilder = new RequestBuilderImpl(this);
    }

    @Override
    public void execute() {
        // 网络环境监测
        if (!NetworkUtils.hasActiveNetwork(context)) {
            // When offline, reports the URL to the account config with event code 67244149, the
            // same code ResponseCallback uses after a network result.
            if (AccountSdk.getConfig() != null) {
                Bundle params = new Bundle();
                params.putString(MatrixConfig.getMatrixValue(""), requestBuilder.url);
                params.putString(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));

                AccountSdk.getConfig().onResult(67244149, params);
            }
            // Each converter gets encode(null) so it can react to the missing response; its errors
            // are ignored, and the list is cleared afterwards.
            if (requestBuilder.interceptors != null) {
                for (ResultConverter converter : requestBuilder.interceptors) {
                    try {
                        converter.encode(null);
                    } catch (Exception e) {

                    }
                }
                requestBuilder.interceptors.clear();
            }
            // The callback gets -4114 and then onFinish, without onStart, and no call is made.
            if (requestBuilder.callback != null) {
                requestBuilder.callback.onError(-4114, MatrixConfig.getMatrixValue(""));
                requestBuilder.callback.onFinish();
            }
            return;
        }

        Request.Builder builder = new Request.Builder().url(requestBuilder.url);
        // Method code 34 builds a GET and 17 a POST with the stored body; any other value leaves
        // OkHttp's default GET.
        switch (requestBuilder.method) {
            case 34: {
                builder.get();
                break;
            }
            case 17: {
                builder.post(requestBuilder.body);
                break;
            }
        }
        // onStart runs on the calling thread before the call is queued.
        if (requestBuilder.callback != null) {
            requestBuilder.callback.onStart();
        }
        Call call = client.newCall(builder.build());
        call.enqueue(new ResponseCallback(this));
        // 缓存Call对象
        initCallCache();
        Uri uri = Uri.parse(requestBuilder.url);
        if (uri.getPath() != null) {
            callCache.put(uri.getPath(), new WeakReference<>(call));
        }
    }

    /**
     * Stores each setting in a RequestBase field and returns itself for chaining.
     */
    public static class RequestBuilderImpl extends RequestBase<RequestBody> {

        public RequestBuilderImpl(RequestTask executor) {
            super(executor);
        }

        @Override
        public RequestBuilder setUrl(String url) {
            return setUrl2(url);
        }

        /**
         * The value given here becomes the method code that execute switches on, 34 for GET or 17
         * for POST.
         */
        @Override
        public RequestBuilder setTimeout(int method) {
            return setMethod(method);
        }

        @Override
        public RequestBuilder setRequest(RequestBody request) {
            return setBody((RequestBody) request);
        }

        @Override
        public RequestBuilder setParser(ResponseParser parser) {
            this.parser = parser;
            return this;
        }

        @Override
        public RequestBuilder setConverter(ResultConverter converter) {
            // A null converter is ignored, and the list is created by the first non-null one, so
            // interceptors stays null until then.
            if (converter == null) {
                return this;
            }
            if (interceptors == null) {
                interceptors = new ArrayList<>();
            }
            interceptors.add(converter);
            return this;
        }

        @Override
        public RequestBuilder setCallback(RequestCallback callback) {
            return setCallback2(callback);
        }

        @Override
        public RequestTask build() {
            // Returns the executor that created this builder, so build followed by execute runs
            // this builder's request.
            return executor;
        }

        public RequestBuilderImpl setCallback2(RequestCallback callback) {
            this.callback = callback;
            return this;
        }

        public RequestBuilderImpl setMethod(int method) {
            this.method = method;
            return this;
        }

        public RequestBuilderImpl setBody(RequestBody body) {
            this.body = body;
            return this;
        }

        public RequestBuilderImpl setUrl2(String url) {
            this.url = url;
            return this;
        }
    }

    /**
     * 获取字符集
     */
    public static Charset getCharset(OkHttpExecutor executor) {
        return executor.charset;
    }
}
