/*
 * Runs one synchronous JSON POST on HttpUtils' shared client. The filler writes into a fresh
 * JSONObject whose text becomes the body, and the mapper turns the whole reply text into the
 * result. That result is cast to T unchecked, so a wrong type fails only where the caller uses it.
 */
package app.net.http2;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One blocking JSON POST for the VIP requests: the filler puts the parameters into the body
 * object, the mapper turns the answer's text into the caller's type. Any failure (empty url,
 * transport error, HTTP status other than 2xx) gives null; call it off the main thread.
 */
public final class DownloadRequest {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private DownloadRequest() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T request(String url, Function1 filler, Function1 mapper) {
        if (url == null || url.length() == 0) {
            return null;
        }
        JSONObject body = new JSONObject();
        if (filler != null) {
            filler.invoke(body);
        }
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(body.toString(), JSON))
                .build();
        // try-with-resources closes the response, freeing its connection, on every exit path,
        // including the early null.
        try (Response response = HttpUtils.getClient().newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            if (!response.isSuccessful() || responseBody == null) {
                return null;
            }
            // A null mapper, or one that throws, ends in the catch below and gives null.
            return (T) mapper.invoke(responseBody.string());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
