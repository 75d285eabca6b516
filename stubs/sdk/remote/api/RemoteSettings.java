/*
 * Stand-in for the maker's in-house remote-config SDK (sdk.remote.api), which no registry here
 * serves. Connects to no config server: it holds the values put into it in memory, so every read
 * of a key nobody set answers the caller's default; the observer hears of each put.
 */
package sdk.remote.api;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RemoteSettings {

    public static final RemoteSettings api = new RemoteSettings();

    /** Hears which module's attributes changed. */
    public interface Observer2 {
        void onEvent(String module, Map<String, String> updatedAttributes);
    }

    private final Map<String, String> values = new ConcurrentHashMap<>();
    private volatile Observer2 observer;
    private volatile long intervalMillis;

    public void setIntervalMillis(long millis) {
        this.intervalMillis = millis;
    }

    public long getIntervalMillis() {
        return intervalMillis;
    }

    public void setObserver(Observer2 observer) {
        this.observer = observer;
    }

    public void put(String module, String key, String value) {
        values.put(key, value);
        Observer2 o = observer;
        if (o != null) {
            o.onEvent(module, Collections.singletonMap(key, value));
        }
    }

    public String getString(String key, String defaultValue) {
        String v = values.get(key);
        return v != null ? v : defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        try {
            String v = values.get(key);
            return v != null ? Integer.parseInt(v.trim()) : defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public long getLong(String key, long defaultValue) {
        try {
            String v = values.get(key);
            return v != null ? Long.parseLong(v.trim()) : defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
