/*
 * Stores two longs in a private preferences file that is looked up afresh through AppContext on
 * every call. When that context is null, reads give 0 and writes are dropped, so 0 stands both for
 * unset and for unavailable.
 */
package core.report.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppContext;

/**
 * The reporting session kept in preferences: how long the app has been active, and when that
 * was last saved.
 */
public final class SessionPrefs {

    private static final String PREFS = "report_session";
    private static final String KEY_ACTIVE_DURATION = "active_duration";
    private static final String KEY_LAST_SAVE_TIME = "last_save_time";

    private SessionPrefs() {
    }

    private static SharedPreferences prefs() {
        Context context = AppContext.getContext();
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static long getActiveDuration() {
        SharedPreferences prefs = prefs();
        return prefs == null ? 0L : prefs.getLong(KEY_ACTIVE_DURATION, 0L);
    }

    public static void setActiveDuration(long duration) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            // One editor writes both keys, so the save time always moves with the duration; apply
            // updates memory at once and writes to disk in the background.
            prefs.edit().putLong(KEY_ACTIVE_DURATION, duration)
                    .putLong(KEY_LAST_SAVE_TIME, System.currentTimeMillis()).apply();
        }
    }

    public static long getLastSaveTime() {
        SharedPreferences prefs = prefs();
        return prefs == null ? 0L : prefs.getLong(KEY_LAST_SAVE_TIME, 0L);
    }
}
