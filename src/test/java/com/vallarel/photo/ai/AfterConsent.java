package com.vallarel.photo.ai;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.nio.charset.IllegalCharsetNameException;

import ai.picture.matrix.app.TinkerBaseApplication;
import app.util.RolloutBucket;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test setup for the jobs behind the privacy dialog: runs the post-consent startup the way Agree
 * does, without storing the consent flag (it shares a blank key with the mode, see README). The
 * startup's last step, the silent login, stops at its blank charset name.
 */
public final class AfterConsent {

    public static void start() {
        // an install outside the 1% event rollout (RolloutBucket draws it at random otherwise)
        RuntimeEnvironment.getApplication().getSharedPreferences(RolloutBucket.PREFS, Context.MODE_PRIVATE)
                .edit().putInt(RolloutBucket.KEY_BUCKET, 99).commit();
        try {
            TinkerBaseApplication.getCurrent().agreePrivacyAgreement();
        } catch (IllegalCharsetNameException expected) {
            // everything before the login has run
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
