/*
 * Looks up the registered AppIdentity on each call, passes the caller's context through, and
 * returns its channel for getStorageConfig and its app id for getNetworkConfig.
 */
package app.services;

import android.content.Context;

/**
 * The pages the privacy dialog opens: the privacy policy ("storage") and the user agreement
 * ("network") addresses, as the registered AppIdentity (app.ui.policy.ButtonStrings) gives them.
 */
public final class ConfigProvider {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    public static ConfigProvider getInstance() {
        return INSTANCE;
    }

    public String getStorageConfig(Context context) {
        return AppIdentity.LOCATOR.get().getChannel(context);
    }

    public String getNetworkConfig(Context context) {
        return AppIdentity.LOCATOR.get().getAppId(context);
    }
}
