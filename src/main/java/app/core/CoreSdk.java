/*
 * Stores the first application passed to init; later calls, even with another application, change
 * nothing.
 */
package app.core;

import android.app.Application;

/**
 * Entry of the core SDK: keeps the application it was started with (once).
 */
public final class CoreSdk {
    public static volatile Application application;

    public static synchronized void init(Application app) {
        if (application == null) {
            application = app;
        }
    }
}
