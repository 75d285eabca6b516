/*
 * Stand-in for the Shuzilm device-ID SDK (cn.shuzilm.core, vendor-distributed aar + native
 * library), which no registry here serves. The real SDK gets its query ID from the Shuzilm service
 * through its native library; neither is in this build, so it keeps the configuration it is given
 * but issues no ID: getQueryID answers null and the listeners are never called.
 */
package cn.shuzilm.core;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Main {
    private static final Map<String, String> CONFIG = new ConcurrentHashMap<>();
    private static final Map<String, String> DATA = new ConcurrentHashMap<>();
    private static volatile Context appContext;
    private static volatile String apiKey;

    private Main() {
    }

    public static void init(Context context, String key) {
        appContext = context.getApplicationContext();
        apiKey = key;
    }

    public static void setConfig(String key, String value) {
        if (key != null && value != null) {
            CONFIG.put(key, value);
        }
    }

    public static int setData(String key, String value) {
        if (key == null || value == null) {
            return -1;
        }
        DATA.put(key, value);
        return 0;
    }

    public static String getQueryID(Context context, String channel, String message) {
        return null;
    }

    public static Map<String, String> getQueryID(Context context, String channel, String message, int charset, Listener listener) {
        return null;
    }

    public static Map<String, String> onEvent(Context context, String channel, String event, int charset, Listener listener) {
        return null;
    }
}
