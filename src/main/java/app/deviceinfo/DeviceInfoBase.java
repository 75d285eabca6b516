package app.deviceinfo;

/**
 * Base of the app's device-information provider: the app id, language and IMEI that the push and
 * report SDKs ask for.
 */
public abstract class DeviceInfoBase {

    public abstract String getAppId();

    public abstract String getLanguage();

    public abstract String getImei();
}
