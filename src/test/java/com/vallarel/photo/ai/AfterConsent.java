/*
 * Brings the test application to the state the other tests build their activities on. It loads
 * Retrofit's platform as on a device, pins the rollout bucket, runs agreePrivacyAgreement, and
 * drains the main looper. Tests call it first, before building any activity.
 */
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
        // Retrofit hands its answers to the main thread on a device (a "Dalvik" VM), as the app
        // expects; it picks that when its Platform class loads, so load it here as a device would.
        String vm = System.getProperty("java.vm.name");
        // The real VM name is restored in finally, so later code sees it even if loading fails.
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // A class initialises only once per class loader, so this has an effect only if
            // nothing has loaded retrofit2.Platform yet.
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        // an install outside the 1% event rollout (RolloutBucket draws it at random otherwise)
        RuntimeEnvironment.getApplication().getSharedPreferences(RolloutBucket.PREFS, Context.MODE_PRIVATE)
                .edit().putInt(RolloutBucket.KEY_BUCKET, 99).commit();
        try {
            TinkerBaseApplication.getCurrent().agreePrivacyAgreement();
        } catch (IllegalCharsetNameException expected) {
            // everything before the login has run
        }
        // Idling runs the work the startup posted to the main thread, so callers start from a
        // settled state.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
