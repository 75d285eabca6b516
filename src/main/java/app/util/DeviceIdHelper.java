package app.util;

import app.core.AppContext;

/**
 * The device id the app sends with its requests and device info (the build's id, else the
 * Android id), read through {@link AppContext}.
 */
public final class DeviceIdHelper {

    private DeviceIdHelper() {
    }

    public static String getDeviceId() {
        return AppContext.getDeviceId();
    }
}
