package com.vallarel.photo.ai.func.mine.setting;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.vallarel.photo.ai.AfterConsent;
import com.vallarel.photo.ai.func.mine.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.account.store.AccountStore;
import app.contactus.CountRemoveDialog;
import app.db.model.AccountEntry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** J24: the privacy row opens its page; a phone sign-in's sign-out row asks first. */
    @Test
    public void privacyRowOpensThePageAndSignOutRowAsks() {
        AfterConsent.start();
        AccountEntry phoneLogin = new AccountEntry();
        phoneLogin.accountName = "u1";
        phoneLogin.state = 8;
        AccountStore.saveAccount(org.robolectric.RuntimeEnvironment.getApplication(), phoneLogin, true);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();

        activity.binding.llPrivacyPolicy.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://127.0.0.1:8080/privacy", page.getStringExtra("url"));

        activity.binding.settingBtSignOut.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("CountRemoveDialog");
        assertTrue(dialog.isVisible());
        assertEquals("Sign out", ((CountRemoveDialog) dialog).getBinding().tvTitle.getText().toString());
    }
}
