/*
 * OptInTracker configuration bound to one Application. Its key and its secret are both built by
 * putting a MatrixConfig value in front of the OAID that BuildInfo reports for that application.
 */
package app.startup.modules.tracking;

import android.app.Application;

import app.ai.picture.MatrixConfig;
import app.services.BuildInfo;
import app.tracker.OptInTracker;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingConfig extends OptInTracker {

    public final Application application;

    public TrackingConfig(Application application) {
        this.application = application;
    }

    @Override // app.tracker.OptInTracker
    public String getAppKey() {
        // The OAID is looked up again on every call rather than stored.
        String oaid = BuildInfo.LOCATOR.getInstance().getOaid(this.application);
        return Intrinsics.stringPlus(MatrixConfig.getMatrixValue(""), oaid);
    }

    @Override // app.tracker.OptInTracker
    public String getAppSecret() {
        String oaid = BuildInfo.LOCATOR.getInstance().getOaid(this.application);
        return Intrinsics.stringPlus(MatrixConfig.getMatrixValue(""), oaid);
    }
}
