/*
 * Checks LoginActivity's terms gate and its verification-code countdown through the activity's
 * viewBinding, driving the main looper clock by hand.
 */
package com.vallarel.photo.ai.func.login;

import android.os.Looper;
import android.view.View;

import com.vallarel.photo.ai.AfterConsent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** Login is refused until the terms are ticked; then "get code" starts the 60 s countdown. */
    @Test
    public void getCodeNeedsTheTermsThenCountsDown() {
        AfterConsent.start();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An 11-digit number is filled in first, so the refusal below comes from the unticked
        // terms.
        activity.viewBinding.loginEtPhoneNumber.setText("13812345678");
        View getCode = activity.viewBinding.loginTvVerificationCode;
        activity.viewBinding.loginBtLogin.performClick();
        assertEquals("Please agree to the terms first.", ShadowToast.getTextOfLatestToast());

        activity.viewBinding.loginCbPolicy1.performClick();
        // Once the terms are ticked, get code disables itself and shows 60s at once, before any
        // time passes.
        getCode.performClick();
        assertFalse(getCode.isEnabled());
        assertEquals("60s", activity.viewBinding.loginTvVerificationCode.getText().toString());
        // Advancing 1500 ms moves the countdown exactly one step, to 59s, so it ticks once per
        // second; a tick every 500 ms would read 57s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("59s", activity.viewBinding.loginTvVerificationCode.getText().toString());
    }
}
