/*
 * Supplies the BuildInfo values through one shared singleton, and every answer is fixed when the
 * app is built. Some strings come from MatrixConfig.getMatrixValue, some come from string
 * resources through the passed Context, and the int getters return a constant or a generated
 * resource id. Most getters that take a Context null-check it with Intrinsics first, so a null
 * Context throws instead of being ignored. getProcessName instead hands off to
 * BuildInfo.BuildInfoHelper.resolveAppName with this instance. No state is kept, so the getters
 * can be called in any order.
 */
package app.ui.policy;

import android.content.Context;

import com.quaterel.qhy.R;

import app.ai.picture.MatrixConfig;
import app.services.BuildInfo;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfo implements BuildInfo {

    /**
     * The single shared instance holds no per-instance state, so every caller can use it.
     */
    public static final AppInfo INSTANCE = new AppInfo();

    @Override
    public String getAppName(Context context) {
        Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
        return MatrixConfig.getMatrixValue("");
    }

    @Override
    public String getVersionName(Context context) {
        Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
        // The string is looked up in the given Context's resources, so a different locale or
        // configuration can give different text. checkNotNullExpressionValue throws if the lookup
        // yields null.
        String string = context.getString(R.string.c4);
        Intrinsics.checkNotNullExpressionValue(string, MatrixConfig.getMatrixValue(""));
        return string;
    }

    @Override
    public String getBuildType() {
        return MatrixConfig.getMatrixValue("");
    }

    @Override
    public String getDeviceId(Context context) {
        Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
        String string = context.getString(R.string.d4);
        Intrinsics.checkNotNullExpressionValue(string, MatrixConfig.getMatrixValue(""));
        return string;
    }

    @Override
    public String getOaid(Context context) {
        Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
        String string = context.getString(R.string.eb);
        Intrinsics.checkNotNullExpressionValue(string, MatrixConfig.getMatrixValue(""));
        return string;
    }

    @Override
    public String getChannelName(Context context) {
        Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
        return MatrixConfig.getMatrixValue("");
    }

    @Override
    public String getProcessName(Context context) {
        // This override does not null-check context itself before passing it and this instance to
        // the helper.
        return BuildInfo.BuildInfoHelper.resolveAppName(this, context);
    }

    @Override
    public String getAbi(Context context) {
        Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
        return MatrixConfig.getMatrixValue("");
    }

    @Override
    public int getVersionCode(Context context) {
        Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
        // Always the constant 1; nothing is read from the package, and the Context is only
        // null-checked.
        return 1;
    }

    @Override
    public int getBuildCode(Context context) {
        Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
        // Returns the generated resource id of the launcher mipmap, an int assigned when resources
        // are built. It is not a value read at run time.
        return R.mipmap.ic_launcher;
    }

    @Override
    public int getTargetSdk(Context context) {
        Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
        // Returns the int id of app_name from the com.umeng.umzid R class, not the text of that
        // string.
        return com.umeng.umzid.R.string.app_name;
    }
}
