/*
 * Drives WeChat OAuth sign-in from an Activity. startAuth registers a broadcast receiver, creates
 * the WeChat API with WechatRegistrar.appId, and sends a SendAuth request, so
 * WechatRegistrar.register needs to run first. When a broadcast with the expected action arrives,
 * its code is routed by loginType. In mode 1024 it goes to a LoginApi that reports to listener,
 * and in mode 1025 it goes to RequestSender, which reports to callback. An empty code reports -100
 * to whichever of listener and callback is set. unregister removes the receiver.
 */
package wechat.auth;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import app.ai.picture.MatrixConfig;
import app.core.AppContext;
import app.db.error.DbCodedException;
import app.db.model.ParcelRecord;
import app.db.model.RequestSender;
import app.login.LoginApi;
import app.login.LoginListener;
import net.rentarex.builder.RequestCallback;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatLogin {

    public Activity activity;
    public long lastTime = 0;
    /**
     * Set once in startAuth to prevent registering resultReceiver twice.
     */
    public boolean registered;
    public IWXAPI wxApi;
    public LoginListener listener;
    /**
     * Recreated on each requestLogin call, replacing any earlier instance.
     */
    public LoginApi shareClient;

    // 1024: login through the listener, 1025: auth request through the callback
    public int loginType;

    /**
     * Public and not assigned within this class, so callers set it before a 1025-mode request.
     * When it is null, the empty-code branch skips it.
     */
    public RequestCallback<ParcelRecord> callback;

    public WechatLogin(Activity activity) {
        this.activity = activity;
    }

    /**
     * Selects listener mode (1024) before sending the request, so the returned code goes to
     * requestLogin.
     */
    public void start(LoginListener listener) {
        this.listener = listener;
        loginType = 1024;
        startAuth();
    }

    /**
     * Safe to call repeatedly for setup: only the first call registers the receiver and creates
     * wxApi, but every call sends a fresh SendAuth request.
     */
    public final void startAuth() {

        if (!registered) {

            IntentFilter filter = new IntentFilter(MatrixConfig.getMatrixValue(""));

            // The receiver is registered before the request is sent, so it is already in place
            // when the result broadcast arrives.
            AppContext.registerOwnReceiver(activity, resultReceiver, filter);

            registered = true;
        }

        if (wxApi == null) {
            // The trailing true is the SDK's checkSignature flag.
            wxApi = WXAPIFactory.createWXAPI(activity, WechatRegistrar.appId, true);
        }

        SendAuth.Req req = new SendAuth.Req();

        req.scope = MatrixConfig.getMatrixValue("");

        req.state = MatrixConfig.getMatrixValue("");

        wxApi.sendReq(req);
    }

    /**
     * Sends the code through RequestSender with 9 as the first argument and nulls elsewhere, and
     * the result or error goes to callback.
     */
    public final void requestAuthInfo(String code) {
        new RequestSender(activity)
                .send(9, null, code, null, null, null, null, callback);
    }

    /**
     * Creates a LoginApi of kind 9 and hands the code to restoreState in a Bundle together with
     * listener. If DbCodedException is thrown, it only prints the stack trace, so listener
     * receives no failure call.
     */
    public final void requestLogin(String code) {

        try {
            shareClient = LoginApi.LoginFactory.create(activity, 9);

            Bundle bundle = new Bundle();

            bundle.putString(MatrixConfig.getMatrixValue(""), code);

            shareClient.restoreState(bundle, listener);

        } catch (DbCodedException ex) {
            ex.printStackTrace();
        }
    }

    public BroadcastReceiver resultReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Intents with any other action are ignored, with no callback.
            if (intent != null && intent.getAction().equals(MatrixConfig.getMatrixValue(""))) {

                String code = intent.getStringExtra(MatrixConfig.getMatrixValue(""));

                // TextUtils.isEmpty treats a missing extra the same as an empty one, so both take
                // the failure branch.
                if (!TextUtils.isEmpty(code)) {

                    System.currentTimeMillis();

                    // A loginType other than 1024 or 1025 drops the code silently.
                    if (loginType == 1024) {

                        requestLogin(code);

                    } else if (loginType == 1025) {

                        requestAuthInfo(code);
                    }

                } else {

                    // If both listener and callback are set, both are notified with the same code,
                    // -100.
                    if (listener != null) {
                        listener.onLoginFailed(-100, MatrixConfig.getMatrixValue(""));
                    }

                    if (callback != null) {
                        callback.onError(-100, MatrixConfig.getMatrixValue(""));
                    }
                }
            }
        }
    };

    /**
     * Exceptions from unregisterReceiver are swallowed. Because registered stays true, calling
     * this again does not throw.
     */
    public void unregister() {
        if (registered) {
            try {
                activity.unregisterReceiver(resultReceiver);
            } catch (Exception e) {
            }
        }
    }
}
