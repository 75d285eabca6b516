package app.util;

import android.os.Build;

/**
 * Device brand checks.
 */
public final class DeviceChecks {
    public static final String[] HMS_BRANDS = {"huawei", "honor"};

    /** Whether the device is of a brand whose own advertising-id service can be asked. */
    public static boolean isKnownBrand() {
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(java.util.Locale.ROOT);
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(java.util.Locale.ROOT);
        for (String known : HMS_BRANDS) {
            if (brand.contains(known) || manufacturer.contains(known)) {
                return true;
            }
        }
        return false;
    }
}
