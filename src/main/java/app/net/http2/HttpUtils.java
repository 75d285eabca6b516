/*
 * Holds one lazily built OkHttp client and its dispatcher, shared by every HttpHelper request,
 * plus small helpers for the connect timeout, gzip detection and synchronous calls. The client
 * reads its connect timeout only once, when it is first built.
 */
package app.net.http2;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.broadcast2.Stats;
import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;

public class HttpUtils {
    public static OkHttpClient client = null;
    public static Dispatcher dispatcher = null;

    public static Dispatcher getDispatcher() {
        if (dispatcher == null) {
            // No core threads and no upper bound; the SynchronousQueue hands each task straight to
            // an idle or new thread, and idle threads exit after 10 seconds.
            ExecutorService executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 10, TimeUnit.SECONDS,
                    new SynchronousQueue<>(), Util.threadFactory("okHttp disk", false));
            dispatcher = new Dispatcher(executorService);
        }
        // These limits are reapplied on every call. OkHttp applies them to enqueued calls, not to
        // the synchronous execute that executeCall uses.
        dispatcher.setMaxRequests(3);
        dispatcher.setMaxRequestsPerHost(3);
        return dispatcher;
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            int timeout =  getTimeout();
            client = new OkHttpClient.Builder()
                    .dispatcher(getDispatcher())
                    .connectTimeout(timeout, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .followRedirects(true)
                    .retryOnConnectionFailure(true)
                    .build();
        }
        return client;
    }

    // Configured connect timeout in seconds; values below 10 fall back to 15.
    public static int getTimeout() {
        // Read through Stats with 15 as the default; for example a stored 5 becomes 15, while 12
        // stays 12.
        int value = Stats.getInt("DwrJ4s", 15);
        if (value < 10) {
            value = 15;
        }
        return value;
    }

    public static boolean isGzipEncoded(Response response){
        String contentEncoding = response.header("Content-Encoding");
        return  (contentEncoding != null) && "gzip".equalsIgnoreCase(contentEncoding);
    }

    public static Response executeCall(OkHttpClient client, Request request) throws IOException{
        Call call = client.newCall(request);
        return call.execute();
    }
}
