/*
 * Passes through identifiers that AppContext holds for request parameters; neither method reads
 * its context argument.
 */
package app.net.params;

import android.content.Context;

import app.core.AppContext;

/**
 * The device and channel identifiers sent with API requests.
 */
public final class DeviceManager {

    /** The app's device id (no hardware IMEI is read). */
    public static String getIMEI(Context context) {
        return AppContext.getDeviceId();
    }

    public static String getChannelName(Context context) {
        return AppContext.getChannel();
    }
}
