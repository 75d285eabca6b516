/*
 * Fire-and-forget sender of a Bundle. start hands the work to the shared report executor, which
 * builds and runs the request there and passes the result code to the optional callback. toJson
 * builds the body: each bundle entry becomes a JSON value, then version and channel are filled
 * from ChannelInfo only where the bundle has none.
 */
package app.upload3;

import android.content.Context;
import android.os.Bundle;

import app.ai.picture.MatrixConfig;
import app.analytics2.ExecutorHolder;
import app.core.AppContext;
import app.report2.ChannelInfo;
import net.ixredor.AsyncTask;
import net.ixredor.LoadResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the uploader's state bundle (as JSON, with the app's version and channel when the bundle
 * lacks them) on the report worker thread and tells the callback the result code (0: accepted).
 */
public final class UploadLauncher {

    public interface Callback2 {
        void onResult(int resultCode);
    }

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final String KEY_VERSION = "version_s";
    private static final String KEY_CHANNEL = "channel_s";

    private UploadLauncher() {
    }

    public static void start(final Bundle data, final ChannelInfo sessionInfo, final Callback2 callback) {
        // The AsyncTask runs synchronously on the executor's thread, and the callback is called on
        // that thread too, not on the main thread.
        ExecutorHolder.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                LoadResult<Void> result = new AsyncTask<Void>(
                        AppContext.getContext(),
                        new AsyncTask.RequestSource() {
                            @Override
                            public Request createRequest(Context context) throws JSONException {
                                return new Request.Builder()
                                        .url(MatrixConfig.getMatrixValue(""))
                                        .post(RequestBody.create(toJson(data, sessionInfo).toString(), JSON))
                                        .build();
                            }
                        },
                        new AsyncTask.ResponseHandler<Void>() {
                            @Override
                            public LoadResult<Void> handleResponse(int id, Response response) throws IOException {
                                // Any 2xx response becomes 0 and anything else its HTTP status.
                                return new LoadResult<>(id, response.isSuccessful() ? 0 : response.code());
                            }
                        },
                        false,
                        null,
                        UploadLauncher.class.getSimpleName()
                ).execute();
                if (callback != null) {
                    callback.onResult(result.resultCode);
                }
            }
        });
    }

    static JSONObject toJson(Bundle data, ChannelInfo sessionInfo) throws JSONException {
        JSONObject json = new JSONObject();
        if (data != null) {
            for (String key : data.keySet()) {
                // JSONObject.wrap converts collections, arrays and maps into JSON types; a value
                // it cannot convert comes back null, and putting null leaves the key out.
                json.put(key, JSONObject.wrap(data.get(key)));
            }
        }
        if (sessionInfo != null) {
            // Bundle values win: a bundle that already holds channel_s keeps it, and only
            // version_s is added from the session info.
            if (!json.has(KEY_VERSION)) {
                json.put(KEY_VERSION, sessionInfo.getVersionName());
            }
            if (!json.has(KEY_CHANNEL)) {
                json.put(KEY_CHANNEL, sessionInfo.getChannel());
            }
        }
        return json;
    }
}
