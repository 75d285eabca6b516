package app.util;

import android.os.Build;

/**
 * Device facts.
 */
public final class DeviceInfoUtils {

    public static boolean isAndroidOAndAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
