package app.util;

import android.content.Context;

/**
 * Whether the device is compromised (rooted: an su binary, or a test-keys build).
 */
public final class CompromiseGate {

    private CompromiseGate() {
    }

    public static boolean isCompromised(Context context) {
        return EnvironmentChecks.isEnvironmentRisky(context);
    }
}
