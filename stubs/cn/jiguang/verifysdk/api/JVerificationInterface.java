/*
 * Stand-in for JVerification (cn.jiguang.verifysdk.api, cn.jiguang.sdk:jverification), which no
 * registry here serves. There is no carrier one-key login in this build: init, preLogin and
 * loginAuth all answer with failure codes (on the main thread, as the SDK does), no token is ever
 * issued and no login page is shown, so no sign-in completes through it.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class JVerificationInterface {
    private static final String TAG = "JVerification";

    // The SDK's success codes are 8000 (init), 7000 (preLogin) and 6000 (loginAuth).
    private static final int CODE_INIT_FAILED = 8004;
    private static final int CODE_PRELOGIN_FAILED = 7001;
    private static final int CODE_LOGIN_FAILED = 6001;
    private static final String MESSAGE_UNAVAILABLE = "one-key login is not available in this build";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static boolean debugMode;
    private static JVerifyUIConfig uiConfig;

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context, final RequestCallback<String> callback) {
        log("init: " + MESSAGE_UNAVAILABLE);
        if (callback != null) {
            MAIN.post(() -> callback.onResult(CODE_INIT_FAILED, MESSAGE_UNAVAILABLE));
        }
    }

    /**
     * Fixed false here, as is checkVerifyEnable below; the real SDK reports a successful init and
     * checks whether the current network allows one-key login.
     */
    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    /**
     * timeOut is ignored: the failure is posted for the next main-loop turn, without waiting.
     */
    public static void preLogin(Context context, int timeOut, final PreLoginListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onResult(CODE_PRELOGIN_FAILED, MESSAGE_UNAVAILABLE));
        }
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.onResult(CODE_LOGIN_FAILED, MESSAGE_UNAVAILABLE, null));
        }
    }

    public static void dismissLoginAuthActivity() {
        // No login page is ever shown.
    }

    private static void log(String message) {
        if (debugMode) {
            Log.d(TAG, message);
        }
    }
}
