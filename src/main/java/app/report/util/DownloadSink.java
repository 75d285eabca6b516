/*
 * Writes the time of the last flush, in milliseconds, into a private preferences file.
 */
package app.report.util;

import android.content.Context;

import app.core.AppContext;

/**
 * Remembers when the counted events were last sent (flushed) to the report server.
 */
public final class DownloadSink {

    private static final String PREFS = "report_counters";
    private static final String KEY_FLUSH_TIME = "last_flush_time";

    private DownloadSink() {
    }

    public static void recordFlushTime(long timeMillis) {
        Context context = AppContext.getContext();
        // Without an application context the time is not stored and the call returns quietly.
        if (context == null) {
            return;
        }
        // apply() changes the in-memory value at once and writes the file in the background.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putLong(KEY_FLUSH_TIME, timeMillis).apply();
    }
}
