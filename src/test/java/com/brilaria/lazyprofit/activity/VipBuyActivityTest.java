package com.brilaria.lazyprofit.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.brilaria.lazyprofit.databinding.CmVipBugFragmentLayoutBinding;
import com.vallarel.photo.ai.AfterConsent;
import com.vallarel.photo.ai.func.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.regex.Pattern;

import app.data.FormHelper;
import app.iap.VipInfoManager;
import app.vip.equity.VipEquityFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VipBuyActivityTest {

    /**
     * The home VIP icon's call opens the VIP page, which shows its failure view when the page does
     * not load, and answers the page's bridge calls: not VIP,
     * no goods without a network, the barrage and comment texts (with whole avatar addresses);
     * buying signed out opens login; close finishes.
     */
    @Test
    public void bridgeAnswersNotVipAndBuyingSignedOutOpensLogin() throws Exception {
        AfterConsent.start();
        FormHelper.applySource(FormHelper.FormSource.HomePage, false);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        VipBuyActivity vip = Robolectric.buildActivity(VipBuyActivity.class, open).setup().get();
        VipEquityFragment page = (VipEquityFragment) vip.getSupportFragmentManager().findFragmentByTag("VipBuyActivity");
        CmVipBugFragmentLayoutBinding views = CmVipBugFragmentLayoutBinding.bind(page.requireView());
        WebView web = (WebView) views.webContainer.getChildAt(0);
        assertEquals("https://vip.localhost?from_source=homePage", shadowOf(web).getLastLoadedUrl());
        // the page does not load (no network): the failure view, whose retry loads it again
        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_INTERNET_DISCONNECTED", "https://vip.localhost");
        assertEquals(View.VISIBLE, views.loadFailLayout.getVisibility());
        views.tvByHand.performClick();
        assertEquals(View.GONE, views.loadFailLayout.getVisibility());
        assertEquals(View.VISIBLE, views.loadingLayout.getVisibility());
        // the page's calls come in through the bridge's JavaScript interface
        Object bridge = shadowOf(web).getJavascriptInterface("ChaosBridge");
        Method exec = bridge.getClass().getMethod("exec", String.class, String.class, String.class, String.class);
        exec.setAccessible(true);

        exec.invoke(bridge, "IAP", "isVip", "{}", "1");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("\\\"isVip\\\":false"));
        exec.invoke(bridge, "IAP", "godsList", "{}", "2");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("onResult(\"2\",false"));
        exec.invoke(bridge, "IAP", "getBarrageAndCommentList", "{}", "3");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("U**1"));
        // the built-in comments' avatar addresses end at their closing quote, with no line break
        assertTrue(Pattern.compile("a11\\.jpeg\\\\*\"").matcher(shadowOf(web).getLastEvaluatedJavascript()).find());

        exec.invoke(bridge, "IAP", "buyGoods", "{payChannel:52,goodsId:'g1'}", "4");
        assertEquals(LoginActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
        assertFalse(VipInfoManager.INSTANCE.getVipStateSnapshot().isVip());

        exec.invoke(bridge, "IAP", "directClose", "{}", "5");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(vip.isFinishing());
    }
}
