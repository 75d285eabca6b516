/*
 * Static helpers over the private pref_store preferences, reached through AppContext so that no
 * Context is passed in.
 */
package app.info;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppContext;

/**
 * The app's own small number store in preferences.
 */
public final class PrefStore {
    public static final String PREFS = "pref_store";

    public static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static boolean containsKey(String key) {
        return prefs().contains(key);
    }

    /**
     * Reads a long despite its name; pair it with putLong on the same key.
     */
    public static long getInt(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        // apply writes to disk in the background, and the new value reads back at once.
        prefs().edit().putLong(key, value).apply();
    }
}
