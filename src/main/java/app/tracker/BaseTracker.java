/*
 * Supplies the default tracker settings and fills the request parameter maps with device details.
 * fillBaseParams adds an identity value, a config switch, file contents, timing values, an
 * optional list of device IDs and the OAID. fillExtraParams adds 0/1 flags from environment checks
 * plus one summary value. The hook flag reads a stack captured earlier by captureStack, so that
 * method must run first or the flag is 0. Subclasses override the boolean switches to turn these
 * branches on.
 */
package app.tracker;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import app.ai.picture.MatrixConfig;
import app.config.DeviceIdentity;
import app.config.StringListCache;
import app.core.AppContext;
import app.remoteconfig.EmptyConfig;
import app.remoteconfig.RemoteConfigManager;
import app.report3.OaidFetcher;
import app.util.ByteCodec;
import app.util.EnvironmentChecks;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class BaseTracker extends EmptyConfig implements TrackerConfig {

    /**
     * Set only by captureStack, and read by fillExtraParams when it checks for a suspicious call
     * stack.
     */
    public Throwable stackTrace;
    {
        // Decoded value is discarded
        MatrixConfig.getMatrixValue("");
    }

    @Override
    public boolean isEnabled2() {
        return true;
    }

    @Override
    public boolean isTablet() {
        return EnvironmentChecks.isLargeScreen();
    }

    @Override
    public String getAppId() {
        return AppContext.getAppId();
    }

    @Override
    public String getSessionId() {
        return null;
    }

    @Override
    public void fillBaseParams(Map<String, String> data) {
        data.put(MatrixConfig.getMatrixValue(""), DeviceIdentity.getCachedValue());
        data.put(MatrixConfig.getMatrixValue(""), String.valueOf(RemoteConfigManager.getSwitch()));
        data.put(MatrixConfig.getMatrixValue(""), EnvironmentChecks.readFileContents());
        // Wall-clock time minus time since boot gives the boot moment; for example, 1,000,000
        // minus 300,000 gives 700,000.
        data.put(MatrixConfig.getMatrixValue(""), String.valueOf(System.currentTimeMillis() - SystemClock.elapsedRealtime()));
        data.put(MatrixConfig.getMatrixValue(""), String.valueOf(EnvironmentChecks.getBootTimeMillis()));
        // Always false in this class, so the device ID block runs only in subclasses that override
        // isTrackingEnabled.
        if (isTrackingEnabled()) {
            List<String> deviceIds = StringListCache.getCachedList();
            // The cached list takes precedence. Next comes the OAID check, and the freshly loaded
            // list is used last.
            if (deviceIds != null && !deviceIds.isEmpty()) {
                JSONArray arr = new JSONArray();
                for (String s : deviceIds) {
                    arr.put(s);
                }
                data.put(MatrixConfig.getMatrixValue(""), arr.toString());
            } else if (isEnabled()) {
                String oaid = OaidFetcher.getOaid();
                // When an OAID exists, the ID list key is written as an empty string rather than
                // filled with IDs.
                if (!TextUtils.isEmpty(oaid)) {
                    data.put(MatrixConfig.getMatrixValue(""), "");
                } else {
                    // The list is loaded only on API 29 and above; on older versions the key is
                    // set to an empty string.
                    List<String> backlog = Build.VERSION.SDK_INT >= 29 ? StringListCache.loadList() : null;
                    if (backlog == null || backlog.isEmpty()) {
                        data.put(MatrixConfig.getMatrixValue(""), "");
                    } else {
                        JSONArray arr = new JSONArray();
                        for (String s : backlog) {
                            arr.put(s);
                        }
                        data.put(MatrixConfig.getMatrixValue(""), arr.toString());
                    }
                }
            } else {
                data.put(MatrixConfig.getMatrixValue(""), "");
            }
        }
        // The OAID is added whenever isEnabled is true, whether or not the ID list branch ran.
        if (isEnabled()) {
            data.put(MatrixConfig.getMatrixValue(""), OaidFetcher.getOaid());
        }
    }

    @Override
    public String getTrackerName() {
        return MatrixConfig.getMatrixValue("");
    }

    @Override
    public boolean isDebugMode() {
        return true;
    }
    
    @Override
    public boolean isRegistered() {
        return true;
    }

    @Override
    public boolean isInitialized() {
        return false;
    }

    @Override
    public boolean isSilent() {
        return true;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void start() {

    }

    @Override
    public boolean isTrackingEnabled() {
        return false;
    }

    @Override
    public void fillExtraParams(Map<String, String> data, String mode) {
        // Runs only when environment checks are on, isDebugMode is true, and mode equals neither
        // of the two excluded values.
        if (AppContext.isEnvCheckEnabled() && isDebugMode() && !MatrixConfig.getMatrixValue("").equals(mode) && !MatrixConfig.getMatrixValue("").equals(mode)) {
            boolean emuDetected = EnvironmentChecks.isVirtualEnvironment(AppContext.getContext());
            data.put(MatrixConfig.getMatrixValue(""), String.valueOf(emuDetected ? 1 : 0));
            // Stays 0 unless captureStack was called before this method.
            boolean hookDetected = stackTrace != null && EnvironmentChecks.isStackTraceSuspicious(stackTrace);
            data.put(MatrixConfig.getMatrixValue(""), String.valueOf(hookDetected ? 1 : 0));
            boolean riskyEnv = EnvironmentChecks.isEnvironmentRisky(AppContext.getContext());
            data.put(MatrixConfig.getMatrixValue(""), String.valueOf(riskyEnv ? 1 : 0));
            boolean certTamper = EnvironmentChecks.hasSuspiciousCertificate();
            data.put(MatrixConfig.getMatrixValue(""), String.valueOf(certTamper ? 1 : 0));
            boolean simRemoved = EnvironmentChecks.isSimAbsent();
            data.put(MatrixConfig.getMatrixValue(""), String.valueOf(simRemoved ? 1 : 0));
            // The mock location setting is read only on API 17 and above; below that the flag is
            // 0.
            boolean fakeGps = Build.VERSION.SDK_INT >= 17 && EnvironmentChecks.isMockLocationAllowed();
            data.put(MatrixConfig.getMatrixValue(""), String.valueOf(fakeGps ? 1 : 0));
            // Set only when the device is charging and mock location is flagged.
            boolean mockCharging = EnvironmentChecks.isCharging() && fakeGps;
            data.put(MatrixConfig.getMatrixValue(""), String.valueOf(mockCharging ? 1 : 0));
            boolean cameraFake = Build.VERSION.SDK_INT >= 21 && EnvironmentChecks.hasCameraFeatureMismatch(AppContext.getContext());
            data.put(MatrixConfig.getMatrixValue(""), String.valueOf(cameraFake ? 1 : 0));
            boolean timeManip = EnvironmentChecks.isTimeTampered();
            data.put(MatrixConfig.getMatrixValue(""), String.valueOf(timeManip ? 1 : 0));
            boolean scriptRunning = EnvironmentChecks.isMonkeyRunning();
            data.put(MatrixConfig.getMatrixValue(""), String.valueOf(scriptRunning ? 1 : 0));
            boolean debugOn = EnvironmentChecks.isAdbEnabled();
            data.put(MatrixConfig.getMatrixValue(""), String.valueOf(debugOn ? 1 : 0));
            boolean unknownSources = EnvironmentChecks.isInstallNonMarketAllowed();
            data.put(MatrixConfig.getMatrixValue(""), String.valueOf(unknownSources ? 1 : 0));
            // The summary takes one value when unknown sources, ADB and mock location are all off,
            // and the other value if any of them is on.
            if (!unknownSources && !debugOn && !fakeGps) {
                data.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
            } else {
                data.put(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
            }
        }
    }

    @Override
    public String getSignature2() {
        return ByteCodec.decodeBytesToString(new byte[]{});
    }

    @Override
    public String getChannel() {
        return "";
    }

    @Override
    public String getAdvertisingId() {
        return null;
    }

    /**
     * Records the stack at the call site, which fillExtraParams later inspects.
     */
    public void captureStack() {
        stackTrace = new Throwable();
    }
}
