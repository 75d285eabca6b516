/*
 * Holds one lazily built OkHttpClient and its Dispatcher for the app. It also provides helpers to
 * run a call synchronously and to detect a gzip-encoded response.
 */
package app.net;

import app.ai.picture.MatrixConfig;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;

public class OkHttpHelper {
    public static OkHttpClient client;
    public static Dispatcher dispatcher;

    public static int getConnectTimeout() {
        return 15;
    }

    public static Dispatcher getDispatcher() {
        if (null == dispatcher) {
            // Zero core threads with a SynchronousQueue hands each task straight to an idle or new
            // thread. Idle threads exit after 10 seconds.
            ExecutorService executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 10L, TimeUnit.SECONDS, new SynchronousQueue(),
                    Util.threadFactory(MatrixConfig.getMatrixValue(""), false));
            dispatcher = new Dispatcher(executorService);
        }
        // The limits are reapplied on every call. OkHttp applies them to calls queued with
        // enqueue, while execute2 uses execute.
        dispatcher.setMaxRequests(3);
        dispatcher.setMaxRequestsPerHost(3);
        return dispatcher;
    }


    public static OkHttpClient getClient() {
        if (client == null) {
            // Connect times out after 15 seconds, and writes and reads after 20 each. Redirects
            // are followed and failed connections are retried.
            client = new OkHttpClient.Builder().dispatcher(getDispatcher())
                    .connectTimeout(getConnectTimeout(), TimeUnit.SECONDS).writeTimeout(20, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).followRedirects(true)
                    .retryOnConnectionFailure(true).build();
        }
        return client;
    }

    public static boolean isGzip(Response response) {
        String encoding = response.header(MatrixConfig.getMatrixValue(""));
        // Compares a response header named by MatrixConfig with an expected value, ignoring case.
        // A missing header counts as not gzip.
        return encoding != null && MatrixConfig.getMatrixValue("").equalsIgnoreCase(encoding);
    }

    public static Response execute2(OkHttpClient client2, Request request) throws Exception {
        // Blocks the calling thread; the caller must close the returned response.
        Response execute = client2.newCall(request).execute();
        return execute;
    }

}
