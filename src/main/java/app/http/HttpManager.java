/*
 * Sends JsonRequest objects as POSTs through one shared OkHttpClient and delivers their outcome to
 * the request's listeners on the Android main thread. sendRequest builds the body and headers from
 * the request, enqueues the call, and records it in the calls map under a new int id. It also
 * stores that id back into the request through setRetryCount. Each completion path posts to the
 * main-thread Handler, reports through the result or error listener, and then calls cancel with
 * the stored id to drop the finished call from the map. getOrCreateClient creates the client and
 * the Handler together, lazily.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import app.listener2.ErrorListener;
import app.listener2.JsonResponse;
import app.listener2.RequestException;
import app.listener2.ResultListener;
import app.request2.JsonRequest;
import app.store.Codec;

import app.ai.picture.MatrixConfig;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class HttpManager {

    /**
     * Ids start at 0 and grow by one per enqueued request, while sendRequest returns -1 when
     * nothing was enqueued. After Integer.MAX_VALUE the counter wraps to negative ids, which
     * cancel rejects.
     */
    public static AtomicInteger requestIds = new AtomicInteger(0);
    /**
     * Null until getOrCreateClient first runs; getHandler returns it as is.
     */
    public static Handler mainHandler = null;

    /**
     * volatile so the double-checked locking in getOrCreateClient sees a fully built client.
     */
    public static volatile OkHttpClient client = null;
    /**
     * Parsed once from config values: jsonType labels bodies of requests whose isEncrypted is
     * true, and formType labels the others.
     */
    public static MediaType jsonType = MediaType.parse(MatrixConfig.getMatrixValue(""));
    public static final MediaType formType = MediaType.parse(MatrixConfig.getMatrixValue(""));
    /**
     * In-flight calls keyed by request id; sendRequest adds entries and cancel, removeCall or
     * cancelAll remove them.
     */
    public static SparseArray<Call> calls = new SparseArray<>();

    /**
     * Returns the new request id, or -1 if the body could not be built or the URL was rejected.
     * Calling getClient first also creates mainHandler, which every getHandler().post below
     * depends on.
     */
    public static int sendRequest(final JsonRequest jsonRequest){
        final OkHttpClient client = HttpManager.getClient();
        final ResultListener listener = jsonRequest.getListener();
        final ErrorListener errorListener = jsonRequest.getErrorListener();
        final String url = jsonRequest.getUrl();
        RequestBody requestBody;

        try {
            byte[] bodyBytes = jsonRequest.getBodyBytes();
            // Encrypted requests send their bytes unchanged; otherwise the bytes are decoded with
            // the request's charset and sent as text.
            if(jsonRequest.isEncrypted()){
                requestBody = RequestBody.create(HttpManager.jsonType, bodyBytes);
            } else {
                String charsetName = jsonRequest.getCharset();
                String bodyString = new String(bodyBytes, charsetName);
                requestBody = RequestBody.create(HttpManager.formType, bodyString);
            }
        } catch (final Exception e) {
            e.printStackTrace();
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (errorListener != null) {
                        errorListener.onError(new RequestException(e));
                    }
                    cancel(jsonRequest.getRetryCount());
                }
            });
            return -1;
        }

        Request.Builder builder = new Request.Builder();
        Headers headers = jsonRequest.buildHeaders();
        // A null result from buildHeaders leaves the builder without custom headers.
        if (headers != null) {
            builder.headers(headers);
        }

        // Request.Builder.url throws for a null or malformed URL; this path returns -1 without
        // calling either listener.
        try {
            builder.url(url);
        } catch (Exception e){
            return -1;
        }

        builder.post(requestBody);
        Request request = builder.build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if(errorListener != null){
                            errorListener.onError(new RequestException(e));
                        }
                        cancel(jsonRequest.getRetryCount());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read here on the callback thread because string() does blocking I/O;
                // only the text and the success flag cross to the main thread.
                try {
                    final String responseText = response.body().string();
                    final boolean successful = response.isSuccessful();
                    getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // Only a 2xx status with a non-empty body is parsed; any other status,
                            // or an empty body, goes to the error listener with a message taken
                            // from config.
                            if (successful &&
                                    !TextUtils.isEmpty(responseText)) {
                                try {
                                    String charset = jsonRequest.getCharset();
                                    String responseBody = responseText;

                                    Headers headers = response.headers();
                                    // When the response carries the header named by this config
                                    // value, that header's value picks the Codec that decompresses
                                    // the body text before parsing. The request's charset is used
                                    // both to get the bytes and to rebuild the string.
                                    if (headers != null && !TextUtils.isEmpty(headers.get(MatrixConfig.getMatrixValue("")))) {
                                        Codec codec = Codec.getInstance(headers.get(MatrixConfig.getMatrixValue("")));
                                        byte[] body = codec.decompress(responseText.getBytes(charset));
                                        responseBody = new String(body, charset);
                                    }

                                    // new JSONObject throws JSONException for text that is not a
                                    // JSON object; that and any codec failure land in the catch
                                    // below.
                                    JSONObject responseJson = new JSONObject(responseBody);
                                    JsonResponse jsonResponse = new JsonResponse();
                                    jsonResponse.json = responseJson;
                                    if (listener != null) {
                                        listener.onResult(jsonResponse, null);
                                    }
                                    cancel(jsonRequest.getRetryCount());
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                    if (errorListener != null) {
                                        errorListener.onError(new RequestException(e));
                                    }
                                    cancel(jsonRequest.getRetryCount());
                                }
                            } else {
                                if (errorListener != null) {
                                    errorListener.onError(new RequestException(MatrixConfig.getMatrixValue("")));
                                }
                                cancel(jsonRequest.getRetryCount());
                            }
                        }
                    });
                } catch (Throwable e) {
                    e.printStackTrace();
                    if (errorListener != null) {
                        errorListener.onError(new RequestException(e));
                    }
                    cancel(jsonRequest.getRetryCount());
                }
            }

        });

        int requestId = requestIds.getAndIncrement();
        putCall(requestId, call);
        // Storing the id in the request lets every completion path pass it to cancel, which
        // removes the finished call from calls.
        jsonRequest.setRetryCount(requestId);
        return requestId;
    }

    /**
     * Cancels every tracked call and empties the map; those calls then report through onFailure.
     * getOrCreateClient only builds a client if none exists yet, so an existing client is kept.
     */
    public static void cancelAll() {
        if (calls != null) {
            for (int i = 0; i < calls.size(); i++) {
                calls.valueAt(i).cancel();
            }
            calls.clear();
        }
        getOrCreateClient();
    }

    public static void removeCall(int requestId){
        calls.remove(requestId);
    }

    public static void putCall(int requestId, Call call){
        calls.put(requestId, call);
    }

    /**
     * Installs an SSL socket factory built on the first X509TrustManager of the platform's default
     * TrustManagerFactory, using a protocol name taken from config. If no such manager is found,
     * or SSLContext.getInstance fails, the builder is left unchanged and OkHttp's default TLS
     * setup applies.
     */
    public static void configureSsl(OkHttpClient.Builder clientBuilder) {
		//使用系统默认的证书信任管理器校验证书链。
		X509TrustManager trustManager = null;
		SSLContext sslcontext = null;
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			factory.init((KeyStore) null);
			for (TrustManager manager : factory.getTrustManagers()) {
				if (manager instanceof X509TrustManager) {
					trustManager = (X509TrustManager) manager;
					break;
				}
			}

			sslcontext = SSLContext.getInstance(MatrixConfig.getMatrixValue(""));

            if (sslcontext != null && trustManager != null) {
                sslcontext.init(null, new TrustManager[] { trustManager }, new SecureRandom());
            }
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (KeyManagementException e) {
			e.printStackTrace();
		} catch (KeyStoreException e) {
			e.printStackTrace();
		}

        if (sslcontext != null && trustManager != null) {
            clientBuilder.sslSocketFactory(sslcontext.getSocketFactory(), trustManager);
        }
    }

    public static OkHttpClient getClient() {
        return getOrCreateClient();
    }

    /**
     * Returns true only when a tracked call exists for the id: it is cancelled if not already and
     * removed from calls. Returns false if there is no client yet, the map is empty, the id is
     * negative, or the id is unknown, for example a second cancel for the same id.
     */
    public static boolean cancel(int requestId) {
        if(client == null || calls.size() <= 0 || requestId < 0){
            return false;
        }

        Call call = getCall(requestId);
        if (call == null) {
            return false;
        }
        if (!call.isCanceled()) {
            call.cancel();
        }
        removeCall(requestId);
        return true;
    }

    public static Call getCall(int requestId) {
        return calls.get(requestId);
    }

    /**
     * Only the first caller inside the lock builds the client, with 30-second connect, write and
     * read timeouts. It also creates the main-looper Handler in the same block, so getHandler is
     * non-null once any client exists.
     */
    public static OkHttpClient getOrCreateClient() {
        if (client == null) {
            synchronized (HttpManager.class) {
                if (client == null) {
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    clientBuilder.connectTimeout(30000, TimeUnit.MILLISECONDS)
                            .writeTimeout(30000, TimeUnit.MILLISECONDS);
                    configureSsl(clientBuilder);
                    clientBuilder.readTimeout(30000, TimeUnit.MILLISECONDS);
                    client = clientBuilder.build();
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return client;
    }

    public static Handler getHandler(){
        return mainHandler;
    }

}
