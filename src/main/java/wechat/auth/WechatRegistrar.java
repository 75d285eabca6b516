/*
 * Stores the WeChat app id for WechatLogin and registers it with the SDK through a temporary
 * IWXAPI created without an app id.
 */
package wechat.auth;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatRegistrar {

    public static String appId;

    public static void register(Context context, String appId) {

        WechatRegistrar.appId = appId;

        WXAPIFactory.createWXAPI(context, null, true).registerApp(appId);
    }
}
