/*
 * One-time setup for the download module: stores the application and provider statically and
 * initialises UpdateManager with them.
 */
package app.download;

import android.app.Application;

import app.update.UpdateManager;
import provider.ProviderBase;

/**
 * Entry of the download/update module: keeps the application and the app's provider (icon, label,
 * download manager, enabled flag) that the module reads.
 */
public final class DownloadRequest {
    private static Application application;
    private static ProviderBase provider;

    public static synchronized void init(Application app, ProviderBase config) {
        // Only the first call with a non-null config takes effect; later calls are ignored, even
        // with a different config.
        if (provider != null) {
            return;
        }
        application = app;
        provider = config;
        // UpdateManager receives the same application and config.
        UpdateManager.getInstance().init(app, config);
    }
}
