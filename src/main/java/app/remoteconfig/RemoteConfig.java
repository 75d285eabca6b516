package app.remoteconfig;

/**
 * Settings a tracker reads: app key and secret, channel, whether it is enabled, and the device kind.
 */
public interface RemoteConfig {
    String getAppKey();

    String getAppSecret();

    String getChannel();

    boolean isEnabled();

    boolean isTablet();

    boolean isDebugMode();
}
