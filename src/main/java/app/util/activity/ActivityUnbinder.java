/*
 * Forgets every callback LifecycleTracker holds for an activity; the activity itself stays in the
 * tracker's order until it is destroyed.
 */
package app.util.activity;

import android.app.Activity;

/**
 * Drops the lifecycle callbacks bound to an activity.
 */
public final class ActivityUnbinder {

    private ActivityUnbinder() {
    }

    public static void unbind(Activity activity) {
        LifecycleTracker.INSTANCE.removeCallbacks(activity);
    }
}
