/*
 * Registers itself once with the Application and keeps two structures under its own lock: the
 * activities in the order they were created or resumed, and the callbacks added for each activity.
 * Each lifecycle event copies that activity's callbacks under the lock and calls them outside it.
 * getTopActivity walks the order from its end, and only onActivityDestroyed takes an activity out.
 */
package app.util.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Follows the app's activities: keeps them in order (the last resumed on top) and tells the
 * callbacks bound to an activity about its lifecycle.
 */
public enum LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    INSTANCE;

    private final LinkedList<Activity> activities = new LinkedList<>();
    private final Map<Activity, List<AppHolder.LifecycleCallbacks>> callbacks = new HashMap<>();
    /**
     * Keeps a second init from registering twice; it stays false while no Application is
     * available, so a later init tries again.
     */
    private boolean registered;

    public synchronized void init() {
        Application application = getApplication();
        if (!registered && application != null) {
            application.registerActivityLifecycleCallbacks(this);
            registered = true;
        }
    }

    public Application getApplication() {
        return AppHolder.get();
    }

    public synchronized Activity getTopActivity() {
        // Example: A resumed and then B resumed gives [A, B]; if B is finishing, it is skipped and
        // A is returned; null when no activity is valid.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (ActivityChecker.isValid(activity)) {
                return activity;
            }
        }
        return null;
    }

    public synchronized void addCallbacks(Activity activity, AppHolder.LifecycleCallbacks cb) {
        if (activity == null || cb == null) {
            return;
        }
        List<AppHolder.LifecycleCallbacks> list = callbacks.get(activity);
        if (list == null) {
            list = new ArrayList<>();
            callbacks.put(activity, list);
        }
        // Duplicates are judged by equals, so a callback added twice is kept once and called once
        // per event.
        if (!list.contains(cb)) {
            list.add(cb);
        }
    }

    public synchronized void removeCallbacks(Activity activity) {
        callbacks.remove(activity);
    }

    private synchronized List<AppHolder.LifecycleCallbacks> callbacksOf(Activity activity) {
        List<AppHolder.LifecycleCallbacks> list = callbacks.get(activity);
        // Always returns a copy, empty when nothing is bound, so a callback may add or remove
        // callbacks while the loop runs.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private synchronized void moveToTop(Activity activity) {
        // Removing first keeps each activity in the list once; the moved activity lands at the
        // end, which getTopActivity treats as the front.
        activities.remove(activity);
        activities.addLast(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        moveToTop(activity);
        for (AppHolder.LifecycleCallbacks cb : callbacksOf(activity)) {
            cb.onActivityCreated(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        for (AppHolder.LifecycleCallbacks cb : callbacksOf(activity)) {
            cb.onActivityStarted(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        moveToTop(activity);
        for (AppHolder.LifecycleCallbacks cb : callbacksOf(activity)) {
            cb.onActivityResumed(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        for (AppHolder.LifecycleCallbacks cb : callbacksOf(activity)) {
            cb.onActivityPaused(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        for (AppHolder.LifecycleCallbacks cb : callbacksOf(activity)) {
            cb.onActivityStopped(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        for (AppHolder.LifecycleCallbacks cb : callbacksOf(activity)) {
            cb.onActivityDestroyed(activity);
        }
        // Callbacks hear about the destroy before the activity and its callbacks are dropped; a
        // callback added during that loop is dropped too.
        synchronized (this) {
            activities.remove(activity);
            callbacks.remove(activity);
        }
    }
}
