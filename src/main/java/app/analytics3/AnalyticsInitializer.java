package app.analytics3;

import android.app.Application;

import app.ai.picture.MatrixConfig;
import app.core.AppContext;
import app.crash.AnrMonitor;
import app.crash.CrashMonitor;
import app.init.once.OnceInitializer;
import app.services.BuildInfo;
import app.analytics2.Analytics;
import app.analytics2.Analytics.Tracker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Initializes the analytics tracking system.
 *
 * <p>This initializer configures the Tracker with application-specific
 * information such as version, channel, and user identifiers.</p>
 */
public final class AnalyticsInitializer extends OnceInitializer {

    /**
     * The singleton instance of the analytics initializer.
     */
    public static final AnalyticsInitializer INSTANCE = new AnalyticsInitializer();

    /**
     * Initializes the analytics system when the application starts.
     *
     * <p>This method:
     * <ul>
     *   <li>Creates a Tracker instance</li>
     *   <li>Sets user channel, ID, and device ID</li>
     *   <li>Configures global version information</li>
     *   <li>Initializes the analytics system</li>
     *   <li>Flushes any pending ANR logs</li>
     * </ul>
     *
     * @param application The application instance
     */
    @Override
    public void onInit(Application application) {
        Intrinsics.checkNotNullParameter(application, MatrixConfig.getMatrixValue(""));
        Tracker tracker = new Tracker(application);
        String channel = AppContext.getChannel();
        tracker.setUserChannel(Intrinsics.stringPlus(MatrixConfig.getMatrixValue(""), channel));
        tracker.setUserId(AppContext.getUserId());
        tracker.setDeviceId(AppContext.getDeviceId());
        String version = AppContext.getVersion();
        Analytics.setGlobal(application, MatrixConfig.getMatrixValue(""), version);
        BuildInfo buildInfo = BuildInfo.LOCATOR.get();
        String versionName = buildInfo.getVersionName(application);
        if (versionName == null) {
            versionName = null;
        }
        Analytics.init(application, versionName == null ? "" : versionName, false, tracker);
        AnrMonitor.flush();
        CrashMonitor.flush();
    }
}
