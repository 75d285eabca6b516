/*
 * Provides three labels from string resources through a stateless singleton. Each getter
 * null-checks the Context and then the looked-up string with Intrinsics, so either null ends in an
 * exception rather than a null return.
 */
package app.ui.policy;

import android.content.Context;

import com.quaterel.qhy.R;

import app.ai.picture.MatrixConfig;
import app.config3.LabelProvider;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LabelStrings implements LabelProvider {

    /**
     * Shared instance that is used instead of constructing the class; with no state it can be
     * reused freely.
     */
    public static final LabelStrings INSTANCE = new LabelStrings();

    @Override
    public String getPrimaryLabel(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
        // Resolved against the caller's Context, so the text follows that Context's locale and
        // configuration; the other two getters work the same way.
        String string = context.getString(R.string.lh);
        Intrinsics.checkNotNullExpressionValue(string, MatrixConfig.getMatrixValue(""));
        return string;
    }

    @Override
    public String getSecondaryLabel(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
        String string = context.getString(R.string.ea);
        Intrinsics.checkNotNullExpressionValue(string, MatrixConfig.getMatrixValue(""));
        return string;
    }

    @Override
    public String getTertiaryLabel(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, MatrixConfig.getMatrixValue(""));
        String string = context.getString(R.string.ac);
        Intrinsics.checkNotNullExpressionValue(string, MatrixConfig.getMatrixValue(""));
        return string;
    }
}
