/*
 * Returns the device id that AppContext holds, on every call.
 */
package app.store;

import app.core.AppContext;

/**
 * The device id sent in the JSON requests' headers.
 */
public final class DeviceId {

    public static String getDeviceId() {
        return AppContext.getDeviceId();
    }
}
