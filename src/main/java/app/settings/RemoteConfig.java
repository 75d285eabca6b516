package app.settings;

/**
 * The push/report module's remote settings. Its values (report interval, push retention, ...)
 * are read live through config.RemoteConfig's settings from the engine's config reader, so a
 * fetch has nothing to load ahead; it only records when it was asked for.
 */
public final class RemoteConfig {

    private static final RemoteConfig INSTANCE = new RemoteConfig();

    private volatile long lastFetchMillis;

    private RemoteConfig() {
    }

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    public void fetchConfig() {
        lastFetchMillis = System.currentTimeMillis();
    }

    public long getLastFetchMillis() {
        return lastFetchMillis;
    }
}
