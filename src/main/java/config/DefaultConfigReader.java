/*
 * ConfigReader that holds no data. The identity getters return 0 or null, and every typed getter
 * returns the caller's default unchanged, so each setting read through it ends up at its own
 * built-in default.
 */
package config;

public class DefaultConfigReader implements ConfigReader {

    @Override
    public int getVersionCode() {
        return 0;
    }

    @Override
    public String getAppId() {
        return null;
    }

    @Override
    public String getChannel() {
        return null;
    }

    @Override
    public String getDeviceId() {
        return null;
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return defaultValue;
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return defaultValue;
    }

    @Override
    public String getString(String key, String defaultValue) {
        return defaultValue;
    }
}
