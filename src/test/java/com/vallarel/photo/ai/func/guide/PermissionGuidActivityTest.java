/*
 * Drives back presses on MainActivity through the notification guide's flow. It confirms the guide
 * dialog, checks the overlay-settings intent and the delayed start of PermissionGuidActivity, then
 * checks the double-press exit. The dialog, intents and toast are read from Robolectric's shadows
 * right after each step.
 */
package com.vallarel.photo.ai.func.guide;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ui.NotificationGuideDialog;
import com.vallarel.photo.ai.AfterConsent;
import com.vallarel.photo.ai.MainActivity;
import com.quaterel.qhy.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionGuidActivityTest {

    /**
     * Back on home shows the guide dialog; its confirm opens the overlay settings, then the guide above them.
     * Once the guide has been shown that day, back on home exits on a second press only.
     */
    @Test
    public void backOnHomeAsksAndConfirmOpensSettingsThenTheGuideThenTwoPressesExit() {
        AfterConsent.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first back on home shows a dialog instead of exiting, and the cast requires it to be
        // a NotificationGuideDialog.
        main.onBackPressed();
        NotificationGuideDialog dialog = (NotificationGuideDialog) ShadowDialog.getLatestDialog();
        dialog.binding.guideButtonOk.performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        // The settings screen targets this app through a package: data URI built from its package
        // name.
        assertEquals("package:" + main.getPackageName(), settings.getDataString());
        // The guide activity starts after a delay, so the clock is advanced by 500 ms before the
        // next started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent guide = shadowOf(main).getNextStartedActivity();
        assertEquals(PermissionGuidActivity.class.getName(), guide.getComponent().getClassName());
        PermissionGuidActivity shown = Robolectric.buildActivity(PermissionGuidActivity.class, guide).setup().get();
        // The guide's window is placed at the bottom of the screen, above the settings.
        assertEquals(Gravity.BOTTOM, shown.getWindow().getAttributes().gravity);

        main.onBackPressed();
        // With the guide already shown, the first press only shows the R.string.en toast and
        // leaves the activity running.
        assertEquals(main.getString(R.string.en), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
