/*
 * Reads the crash reporter's private preference file; nothing here writes to it. Each call opens
 * the named file through the given context, so any context of the app gives the same values.
 */
package app.cache.disk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The crash reporter's preferences: the app's launch count, the time of the last crash and
 * other values by key.
 */
public final class CrashPrefs {

    private static final String PREFS = "crash_prefs";
    private static final String KEY_LAUNCH_COUNT = "launch_count";
    private static final String KEY_LAST_CRASH_TIME = "last_crash_time";

    private CrashPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getString2(Context context, String key) {
        // Null when the key is absent.
        return prefs(context).getString(key, null);
    }

    public static int getInt2(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static int getLaunchCount(Context context) {
        // 0 when no launch count is stored yet.
        return prefs(context).getInt(KEY_LAUNCH_COUNT, 0);
    }

    public static long getLastCrashTimeMillis(Context context) {
        // 0 when no crash time is stored.
        return prefs(context).getLong(KEY_LAST_CRASH_TIME, 0L);
    }
}
