/*
 * On the first init call in a process, records when the app first started and adds one to its
 * start count in the app_metrics preferences.
 */
package app.init.metrics;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Keeps the app's start metrics: the first start time and how many times the app has started.
 */
public final class MetricsModule {
    public static final MetricsModule INSTANCE = new MetricsModule();
    public static final String PREFS = "app_metrics";
    public static final String KEY_FIRST_START = "first_start";
    public static final String KEY_START_COUNT = "start_count";

    public boolean initialized;

    private MetricsModule() {
    }

    /**
     * Synchronized and guarded by the initialized flag, so repeated or concurrent calls count only
     * one start per process.
     */
    public final synchronized void init(Application application) {
        if (initialized) {
            return;
        }
        initialized = true;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = application.getSharedPreferences(PREFS, 0);
        SharedPreferences.Editor editor = prefs.edit();
        // Written only once, so later starts keep the first time.
        if (!prefs.contains(KEY_FIRST_START)) {
            editor.putLong(KEY_FIRST_START, System.currentTimeMillis());
        }
        // A missing count reads as 0, so the first start stores 1.
        editor.putInt(KEY_START_COUNT, prefs.getInt(KEY_START_COUNT, 0) + 1);
        editor.apply();
    }
}
