/*
 * Hands out two policy-page strings, read from string resources through a stateless singleton. The
 * static helpers route to the instance methods: privacyPolicyUrl calls getChannel and
 * userAgreementUrl calls getAppId. Changing which resource a getter reads therefore also changes
 * what its wrapping helper returns.
 */
package app.ui.policy;

import android.content.Context;

import com.quaterel.qhy.R;

import app.ai.picture.MatrixConfig;
import app.services.AppIdentity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ButtonStrings implements AppIdentity {

    public static final ButtonStrings INSTANCE = new ButtonStrings();

    // The two policy pages: the user agreement (getAppId) and the privacy policy (getChannel).
    public static String privacyPolicyUrl(@NotNull Context context) {
        return INSTANCE.getChannel(context);
    }

    public static String userAgreementUrl(@NotNull Context context) {
        return INSTANCE.getAppId(context);
    }

    @Override
    public String getAppId(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
        // Each call resolves the resource against the caller's Context. A null Context, or a null
        // lookup result, makes the Intrinsics checks throw.
        String string = context.getString(R.string.za);
        Intrinsics.checkNotNullExpressionValue(string, MatrixConfig.getMatrixValue(""));
        return string;
    }

    @Override
    public String getChannel(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
        String string = context.getString(R.string.lf);
        Intrinsics.checkNotNullExpressionValue(string, MatrixConfig.getMatrixValue(""));
        return string;
    }
}
