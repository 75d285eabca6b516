/*
 * Starts a fetch of the remote settings and remembers when the last fetch was requested.
 */
package app.settings;

import sdk.remote.api.RemoteSettings;

/**
 * The push/report module's remote settings: a fetch asks the remote-config client to fetch the
 * config, whose values the app's remote config then reads, and records when it was asked for.
 */
public final class RemoteConfig {

    private static final RemoteConfig INSTANCE = new RemoteConfig();

    /**
     * volatile so other threads read the latest time; it is 0 until the first fetch.
     */
    private volatile long lastFetchMillis;

    private RemoteConfig() {
    }

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    public void fetchConfig() {
        // Set before fetch(), so the time is kept even if the fetch call throws.
        lastFetchMillis = System.currentTimeMillis();
        RemoteSettings.api.fetch();
    }

    public long getLastFetchMillis() {
        return lastFetchMillis;
    }
}
