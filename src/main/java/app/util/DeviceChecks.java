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

    /** Whether the app runs on an emulator (the build's fingerprint, model or hardware tell). */
    public static boolean isEmulatorDevice() {
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        String hardware = Build.HARDWARE == null ? "" : Build.HARDWARE;
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || hardware.contains("goldfish") || hardware.contains("ranchu");
    }
}
