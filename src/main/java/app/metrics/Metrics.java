/*
 * Reads, never writes, the report mode and five numbered counters from the private preferences
 * file that MetricsModule.PREFS names, through AppContext's context. Counter keys are
 * report_count_ plus the index 0 to 4, so getCountTwo reads report_count_2. Every read gives 0
 * when the context is not yet set or the key is absent, so an early caller cannot tell a missing
 * value from a real zero.
 */
package app.metrics;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.AppContext;
import app.init.metrics.MetricsModule;

/**
 * The report metrics kept in the app's metrics preferences: the report mode (0 every event, 1 only
 * the start-up events, 2 none) and the five usage counters that LimitChecker holds against the
 * remote caps.
 */
public final class Metrics {

    public static final String KEY_MODE = "report_mode";
    public static final String KEY_COUNT = "report_count_";

    private static final Metrics INSTANCE = new Metrics();

    private Metrics() {
    }

    public static Metrics getInstance() {
        return INSTANCE;
    }

    /** The report mode; 0 (every event) while the preferences cannot be read. */
    public static int readMode() {
        SharedPreferences prefs = prefs();
        return prefs == null ? 0 : prefs.getInt(KEY_MODE, 0);
    }

    public int getCountZero() {
        return readCount(0);
    }

    public int getCountOne() {
        return readCount(1);
    }

    public int getCountTwo() {
        return readCount(2);
    }

    public int getCountThree() {
        return readCount(3);
    }

    public int getCountFour() {
        return readCount(4);
    }

    private static int readCount(int index) {
        SharedPreferences prefs = prefs();
        return prefs == null ? 0 : prefs.getInt(KEY_COUNT + index, 0);
    }

    private static SharedPreferences prefs() {
        Context context = AppContext.getContext();
        // Fetching the preferences on every read is cheap because Android keeps one
        // SharedPreferences instance per file name in a process.
        return context == null ? null : context.getSharedPreferences(MetricsModule.PREFS, Context.MODE_PRIVATE);
    }
}
