/*
 * Contract for reading app identity and typed config values by key, where each typed getter takes
 * a fallback default.
 */
package config;

public interface ConfigReader {

    int getVersionCode();

    String getAppId();

    String getChannel();

    String getDeviceId();

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);

}
