/*
 * Holds the downloader's extension-fix switch in a process-wide singleton. The switch is read once
 * from SharedPreferences, defaults to true, and is not re-read afterwards.
 */
package app.download;

import android.content.Context;

/**
 * Settings of the downloader: whether a file's extension is corrected to the served mime type.
 */
public final class SettingsStore {

    private static final String PREFS = "download_settings";
    private static final String KEY_FIX_EXTENSION = "fix_extension";

    private static volatile SettingsStore instance;

    /**
     * Fixed at construction, so later changes to the preference take effect only in a new process.
     */
    public final boolean enabled;

    private SettingsStore(Context context) {
        enabled = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_FIX_EXTENSION, true);
    }

    public static SettingsStore getInstance(Context context) {
        // Double-checked locking on the volatile field; only the first caller's context is used,
        // and it is not kept.
        if (instance == null) {
            synchronized (SettingsStore.class) {
                if (instance == null) {
                    instance = new SettingsStore(context);
                }
            }
        }
        return instance;
    }
}
