/*
 * Singleton initializer for the one-click login SDK. initSdk sets the loading state and starts the
 * SDK. The init callback either records a failure followed by unavailability, or requests a
 * pre-login whose result becomes a success or failure state. Every state change goes through
 * VerifyStateHolder.
 */
package app.verify2;

import android.app.Application;

import androidx.annotation.NonNull;

import app.ai.picture.MatrixConfig;
import app.core.AppContext;
import app.init.once.OnceInitializer;
import cn.jiguang.verifysdk.api.JVerificationInterface;

/**
 * 一键登录
 */
public final class VerifySdk extends OnceInitializer {

    public static final VerifySdk INSTANCE = new VerifySdk();

    static {
        // The decoded value is not kept.
        MatrixConfig.decode("");
    }

    @Override
    public void onInit(@NonNull Application application) {
        initSdk();
    }
    // The SDK reports a successful init with 8000 and a successful pre-login with 7000.
    public static final void onInitResult(int code, String message) {
        // Any code other than 8000 records the failure details first and then marks the feature
        // unavailable, so listeners receive both states in that order.
        if (code != 8000) {
            VerifyStateHolder.INSTANCE.setState(new VerifyState.FailureState(code, message));
            VerifyStateHolder.INSTANCE.setState(VerifyState.UnavailableState.INSTANCE);
            return;
        }
        // Pre-login runs only after a successful init, with a 5000 timeout argument.
        JVerificationInterface.preLogin(AppContext.getContext(), 5_000, VerifySdk::onPreLoginResult);
    }

    public static final void onPreLoginResult(int code, String message) {
        VerifyStateHolder.INSTANCE.setState(code == 7000 ? new VerifyState.SuccessState(code, message) : new VerifyState.FailureState(code, message));
    }

    public final void initSdk() {
        JVerificationInterface.setDebugMode(false);
        // Loading is set before init so that listeners see it ahead of any callback result.
        VerifyStateHolder.INSTANCE.setState(VerifyState.LoadingState.INSTANCE);
        JVerificationInterface.init(AppContext.getContext(), VerifySdk::onInitResult);
    }
}
