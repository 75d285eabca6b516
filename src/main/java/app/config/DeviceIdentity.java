/*
 * Reads the Android id through the application context on the first call and keeps it in a
 * volatile static, so later calls skip the content resolver.
 */
package app.config;

import android.content.Context;
import android.provider.Settings;

import app.core.AppContext;

/**
 * The device's Android id, read once and kept.
 */
public final class DeviceIdentity {
    public static volatile String cachedValue;

    public static String getCachedValue() {
        String value = cachedValue;
        // Once any value is stored, including an empty one when there was no context or no id, it
        // is returned without reading again; two racing first calls may both read, and the later
        // write stays.
        if (value == null) {
            Context context = AppContext.getContext();
            value = context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            cachedValue = value == null ? "" : value;
            value = cachedValue;
        }
        return value;
    }
}
