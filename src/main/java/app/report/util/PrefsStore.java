/*
 * Reads and writes long values in one private preferences file, NAME, through the app's context.
 */
package app.report.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppContext;

/**
 * The report code's own preferences file, apart from the app's.
 */
public final class PrefsStore {

    private static final String NAME = "report_prefs";

    private PrefsStore() {
    }

    /**
     * Looks the file up on every call instead of keeping it, so the app's context must be set
     * before any read or write.
     */
    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static long getLong(String key, long defValue) {
        // A key that was never written returns defValue.
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
