package app.services;

import android.content.Context;

import app.common.misc.AppConfig;

/**
 * The pages the privacy dialog opens: the privacy policy ("storage") and the user agreement
 * ("network") addresses, as the app's IAP config gives them.
 */
public final class ConfigProvider {
    public static final ConfigProvider INSTANCE = new ConfigProvider();

    public final AppConfig config = new AppConfig();

    public static ConfigProvider getInstance() {
        return INSTANCE;
    }

    public String getStorageConfig(Context context) {
        return config.getPrivacyUrl();
    }

    public String getNetworkConfig(Context context) {
        return config.getServiceAgreementUrl();
    }
}
