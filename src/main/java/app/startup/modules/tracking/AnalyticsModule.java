/*
 * Installs the tracker through onInit and later resumes it. ModuleLifecycleHook calls initOnce in
 * onCreate and calls enableTracking on privacy agreement.
 */
package app.startup.modules.tracking;

import android.app.Application;

import app.adjust.PermissionConfig;
import app.ai.picture.MatrixConfig;
import app.init.once.OnceInitializer;
import app.tracker.TrackerFacade;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsModule extends OnceInitializer {

    public static final AnalyticsModule INSTANCE = new AnalyticsModule();

    @Override
    public void onInit(Application application) {
        Intrinsics.checkNotNullParameter(application, MatrixConfig.getMatrixValue(""));
        // Automatic permission requests are switched off before the tracker is installed.
        PermissionConfig.setAutoRequestPermission(false);
        TrackerFacade.setTracker(new TrackingConfig(application));
    }

    public final void enableTracking(Application application, boolean z) {
        Intrinsics.checkNotNullParameter(application, MatrixConfig.getMatrixValue(""));
        // With z false nothing happens.
        if (z) {
            TrackerFacade.resume();
        }
    }
}
