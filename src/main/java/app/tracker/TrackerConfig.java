/*
 * Lists the settings and parameter-filling calls a tracker supplies; the tracker classes here
 * implement it and TrackerFacade registers it.
 */
package app.tracker;

import app.remoteconfig.RemoteConfig;

import java.util.Map;

public interface TrackerConfig extends RemoteConfig {
    String getAdvertisingId();
    String getAppId();
    void fillBaseParams(Map<String, String> outputData);
    /**
     * Implementations may skip adding values depending on the second argument.
     */
    void fillExtraParams(Map<String, String> outputData, String clientHost);
    String getSignature2();
    String getTrackerName();
    boolean isEnabled2();
    boolean isRegistered();
    boolean isInitialized();
    boolean isSilent();
    boolean isTrackingEnabled();
    boolean isReady();
    String getSessionId();
    void start();
}
