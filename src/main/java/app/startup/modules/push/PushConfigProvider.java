/*
 * Supplies DeviceInfoBase values for the push module, which registers this class with
 * DeviceInfoRegistrar. Each of the three getters builds its string the same way: a MatrixConfig
 * value, then the OAID that BuildInfo reports for the current Application, then another
 * MatrixConfig value.
 */
package app.startup.modules.push;

import android.app.Application;

import app.ai.picture.MatrixConfig;
import app.deviceinfo.DeviceInfoBase;
import app.services.BuildInfo;
import app.core.AppContext;

import kotlin.jvm.internal.Intrinsics;

public final class PushConfigProvider extends DeviceInfoBase {

    @Override
    public String getAppId() {
        StringBuilder sb = new StringBuilder();
        sb.append(MatrixConfig.getMatrixValue(""));
        BuildInfo instance = BuildInfo.LOCATOR.getInstance();
        // The application comes from AppContext rather than from a parameter, and a null one fails
        // the not-null check before the OAID lookup.
        Application application = AppContext.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, MatrixConfig.getMatrixValue(""));
        sb.append(instance.getOaid(application));
        sb.append(MatrixConfig.getMatrixValue(""));
        // Nothing is cached, so each call repeats the BuildInfo lookup.
        return sb.toString();
    }

    @Override
    public String getLanguage() {
        StringBuilder sb = new StringBuilder();
        sb.append(MatrixConfig.getMatrixValue(""));
        BuildInfo instance = BuildInfo.LOCATOR.getInstance();
        // Same application lookup and not-null check as in getAppId.
        Application application = AppContext.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, MatrixConfig.getMatrixValue(""));
        sb.append(instance.getOaid(application));
        sb.append(MatrixConfig.getMatrixValue(""));
        return sb.toString();
    }

    @Override
    public String getImei() {
        StringBuilder sb = new StringBuilder();
        sb.append(MatrixConfig.getMatrixValue(""));
        BuildInfo instance = BuildInfo.LOCATOR.getInstance();
        Application application = AppContext.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, MatrixConfig.getMatrixValue(""));
        sb.append(instance.getOaid(application));
        sb.append(MatrixConfig.getMatrixValue(""));
        return sb.toString();
    }
}
