package app.deviceinfo;

import java.util.List;

/**
 * What the report code knows of the app and the device: ids, channel, version and device facts.
 */
public interface DeviceInfo {

    String getAppId();

    int getVersionCode();

    String getVersionName();

    String getExtraInfo();

    List<String> getSupportedAbis();

    String getLanguage();

    String getChannel();

    String getImei();

    String getDeviceId();

    String getModel();

    boolean isRooted();
}
