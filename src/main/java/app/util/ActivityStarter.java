package app.util;

import android.content.Context;

/**
 * Looks up a system service; null when the context is missing or the lookup fails.
 */
public final class ActivityStarter {

    private ActivityStarter() {
    }

    public static Object getSystemService2(Context context, String name) {
        if (context == null || name == null) {
            return null;
        }
        try {
            return context.getSystemService(name);
        } catch (Throwable e) {
            return null;
        }
    }
}
