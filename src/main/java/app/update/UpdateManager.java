/*
 * Singleton that init sets up once with a context and the provider's policy. onPackageChanged
 * fills it with the newest AppInfo per package name, which getPackage looks up later.
 */
package app.update;

import android.content.Context;

import app.info2.AppInfo;
import provider.ProviderBase;

import java.util.HashMap;
import java.util.Map;

/**
 * Self-update manager: holds the application context and the update policy that the app's
 * provider supplies, and keeps the latest known info of each package it was told about.
 */
public final class UpdateManager {

    private static final UpdateManager INSTANCE = new UpdateManager();

    private Context sdkContext;
    private UpdatePolicy updatePolicy;
    private final Map<String, AppInfo> packages = new HashMap<>();

    private UpdateManager() {
    }

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, ProviderBase provider) {
        // The application context is kept so that no activity is held; a context without one is
        // kept as it is.
        sdkContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Every init replaces the policy, so later readers see only the last provider.
        updatePolicy = new UpdatePolicy(provider);
    }

    public Context getSdkContext() {
        return sdkContext;
    }

    public UpdatePolicy getUpdatePolicy() {
        return updatePolicy;
    }

    public synchronized void onPackageChanged(Context context, AppInfo info) {
        // Entries without info or a package name are dropped; a later entry for the same package
        // replaces the earlier one.
        if (info == null || info.packageName == null) {
            return;
        }
        packages.put(info.packageName, info);
    }

    public synchronized AppInfo getPackage(String packageName) {
        return packages.get(packageName);
    }
}
