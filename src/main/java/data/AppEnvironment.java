/*
 * Returns the package name from AppContext, or the empty string when that is null, so the result
 * is never null.
 */
package data;

import app.core.AppContext;

/**
 * The running app's environment: the suffix that makes its broadcast and config keys its own
 * (the package name).
 */
public final class AppEnvironment {

    private AppEnvironment() {
    }

    public static String getSuffix() {
        String packageName = AppContext.getPackageName();
        return packageName == null ? "" : packageName;
    }
}
