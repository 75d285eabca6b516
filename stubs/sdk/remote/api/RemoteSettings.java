/*
 * Stand-in for the maker's in-house remote-config SDK (sdk.remote.api), which no registry here
 * serves. Connects to no config server, so it never receives a value: every read answers the
 * caller's default, and the observer is kept but never called.
 */
package sdk.remote.api;

import java.util.Map;

public final class RemoteSettings {

    public static final RemoteSettings api = new RemoteSettings();

    /** Hears which module's attributes changed. */
    public interface Observer2 {
        void onEvent(String module, Map<String, String> updatedAttributes);
    }

    private volatile Observer2 observer;
    private volatile long intervalMillis;

    /** How often the (absent) server would be polled. */
    public void setIntervalMillis(long millis) {
        this.intervalMillis = millis;
    }

    public void setObserver(Observer2 observer) {
        this.observer = observer;
    }

    public String getString(String key, String defaultValue) {
        return defaultValue;
    }

    public int getInt(String key, int defaultValue) {
        return defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        return defaultValue;
    }
}
