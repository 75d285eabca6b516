/*
 * Holds the config reader in a single instance that only this package can create, through install.
 * getInstance returns null until install has run.
 */
package stats.core.runtime;

import config.ConfigReader;

/**
 * The stats runtime engine as registered: the config reader the settings read; null before {@link ConfigRegistry#register} ran.
 */
public final class DownloadRequest {

    /**
     * Volatile, so a thread calling getInstance sees the instance once install has published it.
     */
    private static volatile DownloadRequest instance;

    private final ConfigReader configReader;

    private DownloadRequest(ConfigReader configReader) {
        this.configReader = configReader;
    }

    /**
     * Each call builds a fresh instance, so the last registration wins.
     */
    static synchronized void install(ConfigReader configReader) {
        instance = new DownloadRequest(configReader);
    }

    public static DownloadRequest getInstance() {
        return instance;
    }

    public ConfigReader getConfigReader() {
        return configReader;
    }
}
