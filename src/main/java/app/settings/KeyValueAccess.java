/*
 * Reads and writes one string in a private preferences file and uses the empty string where no
 * token is kept.
 */
package app.settings;

import android.content.Context;

import app.core.AppContext;

/**
 * The secondary (backup) copy of the push token, kept in preferences until the token has been
 * uploaded; empty when none is kept.
 */
public final class KeyValueAccess {

    private static final String PREFS = "push_token_store";
    private static final String KEY_SECONDARY = "secondary_token";

    private KeyValueAccess() {
    }

    public static String getSecondary() {
        Context context = AppContext.getContext();
        // With no application context the read returns the empty default and the write is skipped.
        if (context == null) {
            return "";
        }
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_SECONDARY, "");
    }

    public static void setSecondary(String token) {
        Context context = AppContext.getContext();
        if (context == null) {
            return;
        }
        // A null token is written as the empty string, so a later read gives "" rather than null.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_SECONDARY, token == null ? "" : token).apply();
    }
}
