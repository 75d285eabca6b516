package app.util.activity;

import android.app.Application;

import app.core.AppContext;

/**
 * The application as the app.util.activity helpers name it: a thin name over app.core.AppContext.
 */
public final class AppHolder {

    private AppHolder() {
    }

    public static Application get() {
        return AppContext.getApplication();
    }
}
