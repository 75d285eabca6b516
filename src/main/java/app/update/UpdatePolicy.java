/*
 * Thin wrapper over the provider: with no provider, updating is disabled and there is no download
 * manager; otherwise both questions go to the provider.
 */
package app.update;

import android.content.Context;

import app.download2.DownloadManager;
import provider.ProviderBase;

/**
 * The update policy read from the app's provider: whether updating is enabled and which
 * download manager fetches the packages.
 */
public final class UpdatePolicy {

    private final ProviderBase provider;

    public UpdatePolicy(ProviderBase provider) {
        this.provider = provider;
    }

    public DownloadManager getDownloadManager() {
        return provider == null ? null : provider.getOrCreateDelegate();
    }

    public boolean isEnabled(Context context) {
        return provider != null && provider.isAvailable(context);
    }
}
