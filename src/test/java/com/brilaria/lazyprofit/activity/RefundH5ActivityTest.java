package com.brilaria.lazyprofit.activity;

import android.os.Looper;
import android.webkit.WebView;

import com.brilaria.lazyprofit.R;
import com.brilaria.lazyprofit.bean.VipOrder;
import com.vallarel.photo.ai.AfterConsent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.account.store.AccountStore;
import app.db.model.AccountEntry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RefundH5ActivityTest {

    /**
     * A signed-in user's refund page asks for the orders when the page is ready (the shop host
     * does not answer, so an empty list goes to the page), refuses a refund of an order not in the
     * list; a back within the page keeps the listed orders, and the page's back on its first page
     * closes it.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void orderListComesBackEmptyAndAnUnknownOrderIsRefused() throws Exception {
        AfterConsent.start();
        AccountEntry phone = new AccountEntry();
        phone.accountName = "u1";
        phone.state = 8;
        AccountStore.saveAccount(RuntimeEnvironment.getApplication(), phone, true);
        RefundH5Activity refund = Robolectric.buildActivity(RefundH5Activity.class).setup().get();
        WebView web = (WebView) refund.getBinding().webContainer.getChildAt(0);
        assertEquals("https://vip.localhost/refund", shadowOf(web).getLastLoadedUrl());
        Object bridge = shadowOf(web).getJavascriptInterface("ChaosBridge");
        Method exec = bridge.getClass().getMethod("exec", String.class, String.class, String.class, String.class);
        exec.setAccessible(true);

        exec.invoke(bridge, "Alex", "init_success_task", "{}", "1");
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("没有更多记录了", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\"action_to_js_order_list\",{\"orderList\":\"[]\"}"));

        exec.invoke(bridge, "Alex", "js_submit", "{params:{orderId:'o1'}}", "2");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(refund.getString(R.string.cm_vip_net_not_ok), ShadowToast.getTextOfLatestToast());

        // back within the page's own history keeps the listed orders for a later submit
        Field field = RefundH5Activity.class.getDeclaredField("orderList$delegate");
        field.setAccessible(true);
        List<VipOrder> orders = (List<VipOrder>) ((kotlin.Lazy<?>) field.get(refund)).getValue();
        VipOrder listed = new VipOrder();
        listed.orderId = "o1";
        orders.add(listed);
        shadowOf(web).setCanGoBack(true);
        exec.invoke(bridge, "Alex", "on_back", "{}", "3");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, orders.size());
        assertFalse(refund.isFinishing());

        shadowOf(web).setCanGoBack(false);
        exec.invoke(bridge, "Alex", "on_back", "{}", "4");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(refund.isFinishing());
    }
}
