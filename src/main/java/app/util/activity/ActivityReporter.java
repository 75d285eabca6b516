/*
 * Sends a page-enter event to Analytics for an activity, named by its class.
 */
package app.util.activity;

import android.app.Activity;

import app.analytics.Analytics;

/**
 * Reports that an activity (a page) was entered, by its class name.
 */
public final class ActivityReporter {

    private ActivityReporter() {
    }

    /**
     * A null activity logs nothing; only the simple name is sent, so same-named classes in other
     * packages report alike.
     */
    public static void start(Activity activity) {
        if (activity == null) {
            return;
        }
        Analytics.logPageEnter(activity.getClass().getSimpleName(), null);
    }
}
