/*
 * Holds one shared OkHttp client, built once when the class loads, with 8-second connect and read
 * timeouts, redirect following and a per-call event listener factory.
 */
package app.media.preload;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClientHolder {
    public static final OkHttpClient client =
            new OkHttpClient.Builder()
                    .connectTimeout(8000, TimeUnit.MILLISECONDS)
                    .readTimeout(8000, TimeUnit.MILLISECONDS)
                    .eventListenerFactory(new EventListenerFactory())
                    .followRedirects(true)
                    .build();

    public static OkHttpClient getClient() {
        return client;
    }
}
