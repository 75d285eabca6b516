/*
 * Hands out whatever app.core.AppContext returns as the context, with no caching or checks of its
 * own.
 */
package app.util.activity;

import android.content.Context;

import app.core.AppContext;

/**
 * The application context as the push styles name it: a thin name over app.core.AppContext.
 */
public final class AppContextProvider {

    private AppContextProvider() {
    }

    public static Context getContext() {
        return AppContext.getContext();
    }
}
