package app.remoteconfig;

/**
 * A {@link RemoteConfig} with nothing set: empty keys and channel, not enabled, a phone, no debug.
 */
public abstract class EmptyConfig implements RemoteConfig {

    @Override
    public String getAppKey() {
        return "";
    }

    @Override
    public String getAppSecret() {
        return "";
    }

    @Override
    public String getChannel() {
        return "";
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isTablet() {
        return false;
    }

    @Override
    public boolean isDebugMode() {
        return false;
    }
}
