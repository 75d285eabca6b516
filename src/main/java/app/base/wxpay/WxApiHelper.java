/*
 * Lets an activity feed its intents to the WeChat open SDK and turn the SDK's responses into JS
 * bridge callbacks. register builds the IWXAPI and hands it the launching intent, and onNewIntent
 * passes later intents to the same api. onResponse reports type-5 results to whatever JsCallback
 * JsBridge holds, then closes the activity. The api field is the only shared state, so register
 * has to run before onNewIntent can forward anything.
 */
package app.base.wxpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.iap.IapModule;
import app.analytics.event.EventLogger;
import app.pay.bridge.JsBridge;
import app.pay.bridge.JsCallback;

import kotlin.jvm.internal.Intrinsics;

public final class WxApiHelper {
    /**
     * Null until register runs; onNewIntent skips the SDK call while it is null.
     */
    public IWXAPI api;

    public final void register(Activity activity, Bundle savedInstanceState, IWXAPIEventHandler handler) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(handler, "handler");
        // The app id comes from the IAP config (its getUserAgent() answers wechat_id), and the api is rebuilt on every register
        // call.
        api = WXAPIFactory.createWXAPI(activity, IapModule.companion.getConfig().getUserAgent(), false);
        IWXAPI iWXAPI = api;
        if (iWXAPI != null) {
            try {
                // Exceptions raised while the SDK reads the intent are printed and dropped, so a
                // bad intent does not propagate out of register.
                iWXAPI.handleIntent(activity.getIntent(), handler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void onNewIntent(Activity activity, Intent intent, IWXAPIEventHandler handler) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(handler, "handler");
        try {
            // The activity's intent is replaced before the SDK call, so getIntent() returns the
            // new intent even when api is null or handleIntent throws.
            activity.setIntent(intent);
            if (api != null) {
                api.handleIntent(intent, handler);
            }
        } catch (Exception e) {
        }
    }

    public final void onRequest(Activity activity, BaseReq req, IWXAPIEventHandler handler) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(req, "req");
        Intrinsics.checkNotNullParameter(handler, "handler");

    }

    public final void onResponse(Activity activity, final BaseResp resp, IWXAPIEventHandler handler) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(resp, "resp");
        Intrinsics.checkNotNullParameter(handler, "handler");

        EventLogger.logWarning(
                "onResp -- code = " + resp.errCode + " , type = " + resp.getType() + " , msg = " + resp.errStr,
                "JSBuilder");

        // Only responses of type 5 reach the JS callback. errCode 0 calls onSuccess, and -2 or any
        // other code calls onFail with the code as text, so -1 gives "-1". With no callback set,
        // the result is only logged.
        if(resp.getType()==5){
            if(resp.errCode==-2){
                JsCallback callback = JsBridge.instance.getCallback();
                if(callback!=null){
                    callback.onFail(String.valueOf(resp.errCode));
                }
            }
            else if(resp.errCode==0){
                JsCallback callback = JsBridge.instance.getCallback();
                if(callback!=null){
                    callback.onSuccess();
                }
            }else{
                JsCallback callback = JsBridge.instance.getCallback();
                if(callback!=null){
                    callback.onFail(String.valueOf(resp.errCode));
                }
            }
        }

        // The activity is finished for every response, whatever its type or code.
        activity.finish();
    }

}
