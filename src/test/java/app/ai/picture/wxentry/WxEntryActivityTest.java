/*
 * Checks the WeChat login entry point under Robolectric. The class name the SDK starts must
 * resolve to WxEntryActivity. An OK auth response must then be broadcast with its code, limited to
 * the app's own package, and the activity must finish.
 */
package app.ai.picture.wxentry;

import android.app.Application;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.vallarel.photo.ai.AfterConsent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WxEntryActivityTest {

    /**
     * WeChat: the name the WeChat SDK starts (com.quaterel.qhy.wxapi.WXEntryActivity) opens
     * WxEntryActivity, which hands an auth response's code to the app as an in-package broadcast.
     */
    @Test
    public void authResponseCodeIsBroadcastToTheApp() {
        // Runs the app's post-consent start before the intent is resolved and the activity is
        // built.
        AfterConsent.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent sdkEntry = new Intent().setClassName(app, "com.quaterel.qhy.wxapi.WXEntryActivity");
        // targetActivity is set for an activity-alias, so this checks that the SDK's class name is
        // an alias of WxEntryActivity.
        assertEquals(WxEntryActivity.class.getName(), app.getPackageManager().resolveActivity(sdkEntry, 0).activityInfo.targetActivity);

        WxEntryActivity entry = Robolectric.buildActivity(WxEntryActivity.class, sdkEntry).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code";
        entry.onResp(resp);

        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Takes the last broadcast, because start-up may have sent others before it.
        Intent codeIntent = sent.get(sent.size() - 1);
        assertEquals("org.njord.account.action.SEND_AUTH_CODE", codeIntent.getAction());
        // The package on the intent keeps the code inside the app.
        assertEquals(app.getPackageName(), codeIntent.getPackage());
        assertEquals("wx-code", codeIntent.getStringExtra("code"));
        // Finishing right after the response means the entry screen never stays on top.
        assertTrue(entry.isFinishing());
    }
}
