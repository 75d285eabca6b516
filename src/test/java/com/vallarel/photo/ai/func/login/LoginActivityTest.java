/*
 * Two Robolectric tests. In the first, the login click is refused until the policy checkbox is
 * ticked, and the get-code view then counts down from 60 s while disabled. In the second, the
 * one-key verification SDK is started on a plain Application and the shared verify state must end
 * as UnavailableState.
 */
package com.vallarel.photo.ai.func.login;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import com.common.utils.U;
import com.vallarel.photo.ai.AfterConsent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.verify2.VerifySdk;
import app.verify2.VerifyState;
import app.verify2.VerifyStateHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** Login is refused until the terms are ticked; then "get code" starts the 60 s countdown. */
    @Test
    public void getCodeNeedsTheTermsThenCountsDown() {
        AfterConsent.start();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.viewBinding.loginEtPhoneNumber.setText("13812345678");
        View getCode = activity.viewBinding.loginTvVerificationCode;
        // The policy box is still unticked, so this click must only show the terms toast.
        activity.viewBinding.loginBtLogin.performClick();
        assertEquals("Please agree to the terms first.", ShadowToast.getTextOfLatestToast());

        // performClick toggles the checkbox just as a tap does, ticking the terms.
        activity.viewBinding.loginCbPolicy1.performClick();
        getCode.performClick();
        // The get-code view stays disabled while the countdown runs.
        assertFalse(getCode.isEnabled());
        assertEquals("60s", activity.viewBinding.loginTvVerificationCode.getText().toString());
        // Advancing 1500 ms runs the task due at 1000 ms but not the one at 2000 ms, so exactly
        // one tick passes: 60s becomes 59s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("59s", activity.viewBinding.loginTvVerificationCode.getText().toString());
    }

    /** One-key login whose SDK fails to start stays unavailable; no pre-login runs to report it ready. */
    @Test
    @Config(application = Application.class)
    public void oneKeyLoginThatFailsToStartStaysUnavailable() {
        // With the plain Application the app's own startup does not run, so U is initialised here
        // by hand.
        U.init(RuntimeEnvironment.getApplication());
        VerifySdk.INSTANCE.initSdk();
        // Idling lets any callbacks posted by initSdk run before the state is read.
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame requires the very UnavailableState singleton, not merely an equal object.
        assertSame(VerifyState.UnavailableState.INSTANCE, VerifyStateHolder.state.get());
    }
}
