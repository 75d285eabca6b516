/*
 * Handles WeChat SDK callbacks for this app. onCreate builds the IWXAPI from
 * WechatRegistrar.appId, registers it and passes the launching intent to it; onNewIntent and
 * onActivityResult forward later intents the same way. The SDK then calls onResp: a send-auth
 * response is turned into a broadcast carrying the auth code, and the activity finishes after any
 * response.
 */
package app.ai.picture.wxentry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import wechat.auth.WechatRegistrar;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, WechatRegistrar.appId);
        IWXAPI iwxapi = api;

        // createWXAPI's result is null-checked here and before every later use of api.
        if (iwxapi != null) {
            iwxapi.registerApp(WechatRegistrar.appId);
        }

        handleIntentSafely();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that getIntent returns the newest intent rather than the one that first
        // launched the activity.
        setIntent(intent);
        IWXAPI iwxapi = api;
        if (iwxapi != null) {
            iwxapi.handleIntent(intent, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        IWXAPI iwxapi = api;
        if (iwxapi != null) {
            iwxapi.handleIntent(data, this);
        }

    }

    public final void handleIntentSafely() {
        try {
            IWXAPI iwxapi = api;
            // without an API instance the activity stays open
            boolean handled = iwxapi == null || iwxapi.handleIntent(getIntent(), this);
            // handleIntent returns false when the SDK does not accept the intent, and the activity
            // then closes because no onResp will follow.
            if (!handled) {

                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onReq(BaseReq p0) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            String code = "";
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // A response of another class, or a missing code, gives the empty string, the same
                // value sent for a failed login.
                SendAuth.Resp sendAuthResp = resp instanceof SendAuth.Resp ? (SendAuth.Resp) resp : null;
                code = sendAuthResp != null && sendAuthResp.code != null ? sendAuthResp.code : "";
            }

            Intent intent = new Intent("org.njord.account.action.SEND_AUTH_CODE");
            // Limiting the broadcast to this package keeps the auth code away from receivers in
            // other apps.
            intent.setPackage(getPackageName());
            intent.putExtra("code", code);
            sendBroadcast(intent);
        }

        // Runs for every response type, so the activity never outlives the callback.
        finish();
    }
}
