/*
 * Stores the application on the first init call with a non-null argument. Later calls never
 * replace it.
 */
package stats.core.runtime;

import android.app.Application;

/**
 * Holds the application the stats runtime works in, set once at start.
 */
public final class StatsCore {

    /**
     * Volatile, so other threads see the stored application.
     */
    private static volatile Application application;

    private StatsCore() {
    }

    public static void init(Application app) {
        if (application == null && app != null) {
            application = app;
        }
    }

    public static Application getApplication() {
        return application;
    }
}
