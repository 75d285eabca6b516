/*
 * Holds three independent tests of the in-app purchase code, each built on Robolectric's plain
 * Application. The first reads the VIP state through IapModule and checks the change after a
 * recorded pay success. The second sends a payment through AlipayHelper that must end in the
 * cancel callback alone. The third starts the refund page from the application context.
 */
package app.iap;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.brilaria.lazyprofit.activity.RefundH5Activity;
import com.common.utils.U;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.common.misc.AppConfig;
import app.pay.alipay.AlipayHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** VIP purchase and refund, through VipApi / IapModule and the Alipay helper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VipPurchaseTest {

    @Test
    public void vipStateStartsNotVipAndObserversHearThePaySuccess() {
        Application app = RuntimeEnvironment.getApplication();
        U.init(app);
        // IapModule is initialised with a fresh AppConfig before requireInstance is called.
        IapModule.companion.init(new AppConfig());
        VipApi vipApi = IapModule.companion.requireInstance().getVipApi();
        assertFalse(vipApi.getVipState().isVip());

        final List<VipState> heard = new ArrayList<>();
        // heard::add records every state pushed to observers; the test expects exactly one after
        // markPaySuccess.
        vipApi.observeVipState(heard::add);
        VipInfoManager.INSTANCE.markPaySuccess();
        // Idling the main looper delivers what markPaySuccess posted; without it, heard could
        // still be empty.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, heard.size());
        assertTrue(heard.get(0).isVip());
    }

    @Test
    public void alipayThatAnswersNotPaidReportsCancelAndGrantsNothing() throws Exception {
        U.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        // Each lambda returns null to satisfy a value-returning function type and records which
        // outcome ran.
        AlipayHelper.INSTANCE.payAsync(activity, "app_id=1&sign_type=RSA2&biz_content=x",
                () -> { calls.add("success"); return null; },
                msg -> { calls.add("error " + msg); return null; },
                () -> { calls.add("cancel"); return null; });

        // Waits up to 100 × 20 ms = 2 s, idling the main looper each round so that a result posted
        // back from a worker runs; the loop stops at the first recorded call.
        for (int i = 0; i < 100 && calls.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one call, and it must be cancel, not error or success.
        assertEquals("[cancel]", calls.toString());
    }

    @Test
    public void refundOpensTheRefundPageInANewTaskFromTheAppContext() {
        Application app = RuntimeEnvironment.getApplication();
        // A new VipApi is used directly, without IapModule, with a context that is not an
        // activity.
        new VipApi().startRefundActivity(app);

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RefundH5Activity.class.getName(), started.getComponent().getClassName());
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK, so the
        // flag must be set on the intent.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
