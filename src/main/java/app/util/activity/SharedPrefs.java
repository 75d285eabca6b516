/*
 * Wraps a SharedPreferences opened through CachedPreferences with the Application, and gives int
 * and boolean reads and writes by key.
 */
package app.util.activity;

import android.content.SharedPreferences;

import app.prefs2.CachedPreferences;

/**
 * A named preferences file of the app, read and written by key.
 */
public final class SharedPrefs {
    public final SharedPreferences prefs;

    public SharedPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static SharedPrefs get(String name) {
        return new SharedPrefs(CachedPreferences.open(AppHolder.get(), name));
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    /**
     * Each put opens its own editor and applies it: reads see the new value at once, while the
     * disk write happens later.
     */
    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
