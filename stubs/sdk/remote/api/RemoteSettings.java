/*
 * Stand-in for the maker's in-house remote-config SDK (sdk.remote.api), which no registry here
 * serves, nor its config server. It does a client's work against the stand-in backend (the app's
 * backend address, ApiUrls): fetches the config there (GET remote/config, a JSON object of keys and
 * values) when asked and then at its interval, answers the reads from what it fetched (the
 * caller's default where a key is absent or not a number) and tells the observer which attributes
 * changed (a removed one with null).
 */
package sdk.remote.api;

import android.util.Log;

import org.apache.commons.io.IOUtils;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.ai.network.ApiUrls;

public final class RemoteSettings {

    public static final RemoteSettings api = new RemoteSettings();

    /** The module that the fetched attributes belong to: the one config the backend keeps. */
    private static final String MODULE = "config";

    /** Hears which module's attributes changed. */
    public interface Observer2 {
        void onEvent(String module, Map<String, String> updatedAttributes);
    }

    private volatile Observer2 observer;
    private volatile Map<String, String> values = Collections.emptyMap();
    private final ScheduledExecutorService worker = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "RemoteSettings");
        thread.setDaemon(true);
        return thread;
    });
    private ScheduledFuture<?> polling;

    /** Fetches the config again every [millis] from now on. */
    public synchronized void setIntervalMillis(long millis) {
        if (polling != null) {
            polling.cancel(false);
        }
        polling = millis > 0 ? worker.scheduleWithFixedDelay(this::fetchNow, millis, millis, TimeUnit.MILLISECONDS) : null;
    }

    public void setObserver(Observer2 observer) {
        this.observer = observer;
    }

    /** Fetches the config now, in the background. */
    public void fetch() {
        worker.execute(this::fetchNow);
    }

    private void fetchNow() {
        Map<String, String> fetched = new HashMap<>();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(ApiUrls.getApiBase() + "remote/config").openConnection();
            try (InputStream in = connection.getInputStream()) {
                JSONObject config = new JSONObject(IOUtils.toString(in, StandardCharsets.UTF_8));
                for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    fetched.put(key, String.valueOf(config.get(key)));
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException | JSONException e) {
            Log.w("RemoteSettings", "config not fetched: " + e);
            return;
        }
        Map<String, String> changed = new HashMap<>();
        for (Map.Entry<String, String> entry : fetched.entrySet()) {
            if (!entry.getValue().equals(values.get(entry.getKey()))) {
                changed.put(entry.getKey(), entry.getValue());
            }
        }
        for (String key : values.keySet()) {
            if (!fetched.containsKey(key)) {
                changed.put(key, null);
            }
        }
        values = fetched;
        Observer2 listener = observer;
        if (listener != null && !changed.isEmpty()) {
            listener.onEvent(MODULE, changed);
        }
    }

    public String getString(String key, String defaultValue) {
        String value = values.get(key);
        return value != null ? value : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        long value = getLong(key, defaultValue);
        return value == (int) value ? (int) value : defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        String value = values.get(key);
        try {
            return value != null ? Long.parseLong(value.trim()) : defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
