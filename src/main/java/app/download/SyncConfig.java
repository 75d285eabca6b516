/*
 * Reads three int settings from the app-private "download_sync_config" preferences: a timeout, a
 * poll interval and a retry count. Each getter falls back to its default when the key was never
 * written, and nothing here writes the keys.
 */
package app.download;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings of the download module, kept in its own preferences: connect and read timeouts and
 * the share of devices (percent) that send download statistics. Unset values read as defaults.
 */
public final class SyncConfig {

    private static final String PREFS = "download_sync_config";
    private static final String KEY_TIMEOUT = "timeout_millis";
    private static final String KEY_POLL = "poll_millis";
    private static final String KEY_RETRY = "retry_count";

    /**
     * The defaults are 30,000 ms for both the timeout and the poll interval, and 100 retries.
     */
    private static final int DEFAULT_TIMEOUT_MILLIS = 30_000;
    private static final int DEFAULT_POLL_MILLIS = 30_000;
    private static final int DEFAULT_RETRY_COUNT = 100;

    private SyncConfig() {
    }

    /**
     * The preferences are fetched on every read, so a value stored elsewhere shows up on the next
     * getter call.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static int getTimeoutMillis(Context context) {
        return prefs(context).getInt(KEY_TIMEOUT, DEFAULT_TIMEOUT_MILLIS);
    }

    public static int getPollMillis(Context context) {
        return prefs(context).getInt(KEY_POLL, DEFAULT_POLL_MILLIS);
    }

    public static int getRetryCount(Context context) {
        return prefs(context).getInt(KEY_RETRY, DEFAULT_RETRY_COUNT);
    }
}
