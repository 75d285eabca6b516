/*
 * Builds a config reader from the given class through its no-argument constructor. It installs the
 * reader as the DownloadRequest instance, replacing any earlier one.
 */
package stats.core.runtime;

import android.app.Application;

import config.ConfigReader;
import config.DefaultConfigReader;

/**
 * Registers the app's config reader: creates it from its class (the default reader when that
 * fails) and hands it to the runtime's {@link DownloadRequest}.
 */
public final class ConfigRegistry {

    private ConfigRegistry() {
    }

    public static void register(Application app, Class<? extends ConfigReader> readerClass) {
        ConfigReader reader;
        // Any failure, such as a missing, inaccessible or throwing constructor, falls back to
        // DefaultConfigReader.
        try {
            reader = readerClass.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            reader = new DefaultConfigReader();
        }
        DownloadRequest.install(reader);
    }
}
