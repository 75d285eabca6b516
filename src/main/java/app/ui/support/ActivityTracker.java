/*
 * Tracks activity lifecycles through one callback object that init registers on the Application;
 * init may succeed only once per process. Every lifecycle event passes through dispatchState,
 * which records the latest code in lastStates, updates the per-activity ActivityState record in
 * activityStates, and then calls each listener in stateListeners. Start and stop events also keep
 * a count of started activities and notify foreground listeners when that count reaches 1 or drops
 * to 0. A separate stack of BaseActivity instances changes only through explicit push and remove
 * calls.
 */
package app.ui.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.common.utils.U;

import java.util.Map;
import java.util.Objects;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import app.base.BaseActivity;

public final class ActivityTracker {
    public static final ActivityTracker INSTANCE = new ActivityTracker();

    private static boolean initialized;

    // State codes: 1 created, 2 started, 3 resumed, 4 paused, 5 stopped, 6 destroyed
    private static final Application.ActivityLifecycleCallbacks lifecycleCallbacks =
            new Application.ActivityLifecycleCallbacks() {
        private int startedCount;

        // State 1 creates a fresh record and state 6 drops it. Any other code only updates an
        // existing record, so events for an activity never seen as created are ignored here. Each
        // resume (3) adds one to resumeCount: created, started, resumed, paused, resumed leaves
        // state 3 with resumeCount 2.
        private void updateState(Activity activity, int state) {
            if (state == 1) {
                activityStates.put(activity, new ActivityState());
                return;
            }
            if (state == 6) {
                activityStates.remove(activity);
                return;
            }

            ActivityState current = activityStates.get(activity);
            if (current == null) {
                return;
            }
            current.setState(state);
            if (state == 3) {
                current.setResumeCount(current.getResumeCount() + 1);
            }
        }

        // Both maps are updated before listeners run, so a listener that reads them already sees
        // the new state. Destroy (6) removes the activity from both maps, so neither keeps a
        // destroyed activity.
        private void dispatchState(Activity activity, int state) {
            if (state == 6) {
                lastStates.remove(activity);
            } else {
                lastStates.put(activity, state);
            }
            updateState(activity, state);
            for (ActivityStateListener listener : stateListeners) {
                listener.onStateChanged(activity, state);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            dispatchState(activity, 1);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            dispatchState(activity, 6);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            dispatchState(activity, 4);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            dispatchState(activity, 3);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            dispatchState(activity, 2);
            startedCount++;
            // Only the step from 0 to 1 reports foreground, so moving between activities does not
            // toggle it: A starts (count 1, true), B starts (2), A stops (1), and no event fires.
            if (startedCount == 1) {
                for (ForegroundListener listener : foregroundListeners) {
                    listener.onForegroundChanged(true);
                }
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            dispatchState(activity, 5);
            startedCount--;
            // Reaching 0 means no activity is started, reported once as leaving the foreground.
            if (startedCount == 0) {
                for (ForegroundListener listener : foregroundListeners) {
                    listener.onForegroundChanged(false);
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    };

    /**
     * Maintained only by pushActivity and removeActivity, independent of the lifecycle callbacks.
     */
    private static final Stack<BaseActivity> activityStack = new Stack<>();
    /**
     * Keyed by activity instance; each entry holds a strong reference until the destroy event
     * removes it.
     */
    private static final ConcurrentHashMap<Activity, ActivityState> activityStates = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<Activity, Integer> lastStates = new ConcurrentHashMap<>();
    private static final CopyOnWriteArraySet<ActivityStateListener> stateListeners = new CopyOnWriteArraySet<>();
    private static final CopyOnWriteArraySet<ForegroundListener> foregroundListeners = new CopyOnWriteArraySet<>();

    private ActivityTracker() {
    }

    public final void pushActivity(BaseActivity activity) {
        activityStack.push(activity);
    }

    public final void removeActivity(BaseActivity activity) {
        activityStack.removeElement(activity);
    }

    /**
     * Scans lastStates, so it sees only activities created and not yet destroyed. A match needs
     * the instance to pass U.isMainActivity and have the same canonical class name, comparing
     * names rather than Class objects.
     */
    public final boolean hasActivityOfClass(Class<? extends Activity> clz) {
        for (Map.Entry<Activity, Integer> item : lastStates.entrySet()) {
            if (U.isMainActivity(item.getKey())
                    && Objects.equals(item.getKey().getClass().getCanonicalName(), clz.getCanonicalName()))
                return true;
        }
        return false;
    }

    public final ActivityState getActivityState(Activity activity) {
        return activityStates.get(activity);
    }

    public final void init(Application app) {
        // U.prepare runs before the guard, so a repeated call still runs it before throwing
        // IllegalStateException.
        U.prepare();
        if (initialized) {
            throw new IllegalStateException("already initialized");
        }
        initialized = true;
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

}
