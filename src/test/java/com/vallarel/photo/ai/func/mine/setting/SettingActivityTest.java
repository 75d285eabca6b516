/*
 * Walks every row of the settings screen on one activity, so each step starts from the state the
 * previous one left. A phone account with state 8 is saved before the activity is built. Later a
 * guest account is saved over it without rebuilding the screen, and the user-info row then sends
 * the guest to login. getNextStartedActivity consumes each started intent, so every tap that opens
 * a screen is read before the next such tap. Dialog fragments are found by tag after idling the
 * main looper. Plain dialogs come from ShadowDialog.getLatestDialog.
 */
package com.vallarel.photo.ai.func.mine.setting;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.brilaria.lazyprofit.activity.RefundH5Activity;
import com.vallarel.photo.ai.AfterConsent;
import com.vallarel.photo.ai.func.login.LoginActivity;
import com.vallarel.photo.ai.func.mine.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.account.store.AccountStore;
import app.contactus.CountRemoveDialog;
import app.core.util.AppSettingsHelper;
import app.db.model.AccountEntry;
import app.ui.DisclaimerDialog;
import app.ui.EquityDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * The rows show; each row does what its listener says: the policy pages, contact us,
     * disclaimers, refund, the push switch, the promo code (stops at its blank pattern), sign-out
     * asks, a guest's user info row opens login, back closes.
     */
    @Test
    public void eachRowOpensWhatItsListenerSays() {
        AfterConsent.start();
        AccountEntry phoneLogin = new AccountEntry();
        phoneLogin.accountName = "u1";
        phoneLogin.state = 8;
        AccountStore.saveAccount(org.robolectric.RuntimeEnvironment.getApplication(), phoneLogin, true);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        // the rows can be seen and tapped; the account removal's confirm waits for its layer
        assertTrue(activity.binding.llPrivacyPolicy.isShown());
        // isShown checks only the visibility of the view and its parents. getGlobalVisibleRect
        // also needs a non-empty area on screen, so together they prove the row is really laid out
        // and can be tapped.
        assertTrue(activity.binding.llPrivacyPolicy.getGlobalVisibleRect(new Rect()));
        // The confirm button lives inside the removal layer, which stays hidden until the removal
        // row is tapped.
        assertFalse(activity.binding.btRemoveConfirm.isShown());
        activity.binding.llPrivacyPolicy.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // Both policy rows open WebViewActivity with a "url" extra on the same host and port, and
        // only the path differs.
        assertEquals("http://127.0.0.1:8080/privacy", page.getStringExtra("url"));

        activity.binding.settingBtSignOut.performClick();
        // The sign-out dialog is shown through the fragment manager, and idling lets its
        // transaction commit and its view attach.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("CountRemoveDialog");
        // isVisible needs the fragment added, not hidden and its view attached, which is stronger
        // than the isAdded check used for contact us.
        assertTrue(dialog.isVisible());
        assertEquals("Sign out", ((CountRemoveDialog) dialog).getBinding().tvTitle.getText().toString());

        activity.binding.llUserAgreement.performClick();
        assertEquals("http://127.0.0.1:8080/agreement", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        activity.binding.llContactUs.performClick();
        // Contact us is added by a fragment transaction as well, so the looper must run before the
        // tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ContactUsDialog").isAdded());
        activity.binding.llDisclaimers.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DisclaimerDialog && ShadowDialog.getLatestDialog().isShowing());
        activity.binding.llRefund.performClick();
        assertEquals(RefundH5Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.llPushSwitch.performClick();
        // A single tap leaves push disabled in AppSettingsHelper. The test reads the stored
        // setting, not a view.
        assertFalse(AppSettingsHelper.INSTANCE.isPushEnabled(activity));

        activity.binding.llVipEquity.performClick();
        EquityDialog promo = (EquityDialog) ShadowDialog.getLatestDialog();
        promo.binding.etEquity.setText("ABC123");
        promo.binding.btPrimary.performClick();
        // The redeem answer arrives on the main looper, and its toast exists only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Redeem failed.", ShadowToast.getTextOfLatestToast());

        AccountEntry guest = new AccountEntry();
        guest.accountName = "g1";
        // The screen is not rebuilt here, so the user-info tap only reaches login because the row
        // reads the stored account when it is tapped.
        AccountStore.saveAccount(activity, guest, true);
        activity.binding.settingLlUserInfo.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.binding.ivBack.performClick();
        // Back is tapped last because it finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
