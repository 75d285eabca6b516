/*
 * Copies the values of the report_extras preferences file into a Bundle on init() and hands out
 * copies of it. Both methods lock on the instance, so a reader never sees a bundle that is only
 * half filled.
 */
package app.report5;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Map;

import app.core.AppContext;

/**
 * Holds the extra values that go with every report (and into the request signature): loaded
 * from the report preferences when the report module starts.
 */
public final class ReportScheduler {

    private static final String PREFS = "report_extras";
    private static final ReportScheduler INSTANCE = new ReportScheduler();

    private final Bundle extras = new Bundle();

    private ReportScheduler() {
    }

    public static ReportScheduler getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        Context context = AppContext.getContext();
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Clearing first drops any key that was removed from the file since the last init.
        extras.clear();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if (entry.getValue() != null) {
                // Every value is stored as text: an int 3 becomes "3" and true becomes "true";
                // null values are skipped.
                extras.putString(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
    }

    public synchronized Bundle getExtras() {
        // Returns a copy, so callers cannot change the extras held here.
        return new Bundle(extras);
    }
}
