/*
 * Gives default answers for most DeviceInfo getters from AppContext and android.os.Build.
 * Subclasses must supply only the app id, language and IMEI. DeviceInfoRegistrar creates the
 * subclass through its no-argument constructor.
 */
package app.deviceinfo;

import android.os.Build;

import java.util.Arrays;
import java.util.List;

import app.core.AppContext;

/**
 * Base of the app's device-information provider: the app id, language and IMEI that the push and
 * report SDKs ask for; the rest of what the report code reads (ChannelInfo) comes from the app.
 */
public abstract class DeviceInfoBase implements DeviceInfo {

    /**
     * Redeclared abstract so that every concrete subclass is forced to implement them.
     */
    public abstract String getAppId();

    public abstract String getLanguage();

    public abstract String getImei();

    @Override
    public int getVersionCode() {
        return AppContext.getVersionCode();
    }

    @Override
    public String getVersionName() {
        return AppContext.getVersionName();
    }

    @Override
    public String getExtraInfo() {
        // Always empty, never null.
        return "";
    }

    @Override
    public List<String> getSupportedAbis() {
        // Arrays.asList gives a fixed-size list backed by Build.SUPPORTED_ABIS, so add or remove
        // throws.
        return Arrays.asList(Build.SUPPORTED_ABIS);
    }

    @Override
    public String getChannel() {
        return AppContext.getChannel();
    }

    @Override
    public String getDeviceId() {
        return AppContext.getDeviceId();
    }

    @Override
    public String getModel() {
        return Build.MODEL;
    }

    @Override
    public boolean isRooted() {
        // Always false; no root check is made.
        return false;
    }
}
