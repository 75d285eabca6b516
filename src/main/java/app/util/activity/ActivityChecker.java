/*
 * LifecycleTracker uses this test to skip activities on their way out when it looks for the one in
 * front.
 */
package app.util.activity;

import android.app.Activity;

/**
 * Whether an activity can still be used: present, not finishing and not destroyed.
 */
public final class ActivityChecker {

    private ActivityChecker() {
    }

    public static boolean isValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
