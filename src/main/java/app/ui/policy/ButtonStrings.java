package app.ui.policy;

import android.content.Context;

import com.quaterel.qhy.R;

import app.ai.picture.MatrixConfig;
import app.services.AppIdentity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ButtonStrings implements AppIdentity {

    public static final ButtonStrings INSTANCE = new ButtonStrings();

    @Override
    public String getPrimaryName(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
        String string = context.getString(R.string.za);
        Intrinsics.checkNotNullExpressionValue(string, MatrixConfig.getMatrixValue(""));
        return string;
    }

    @Override
    public String getSecondaryName(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
        String string = context.getString(R.string.lf);
        Intrinsics.checkNotNullExpressionValue(string, MatrixConfig.getMatrixValue(""));
        return string;
    }
}
