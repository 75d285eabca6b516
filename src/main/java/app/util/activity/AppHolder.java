/*
 * Gives the helpers the Application from app.core.AppContext under two names that return the same
 * object, and declares the per-activity callbacks that LifecycleTracker calls. A callback hears
 * only about the activity it was added for through LifecycleTracker.addCallbacks.
 */
package app.util.activity;

import android.app.Activity;
import android.app.Application;

import app.core.AppContext;

/**
 * The application as the app.util.activity helpers name it: a thin name over app.core.AppContext.
 */
public final class AppHolder {

    private AppHolder() {
    }

    public static Application get() {
        return AppContext.getApplication();
    }

    public static Application getApp() {
        return get();
    }

    /** Told about the lifecycle of one activity it was bound to; each step does nothing unless overridden. */
    public interface LifecycleCallbacks {
        default void onActivityCreated(Activity activity) {
        }

        default void onActivityStarted(Activity activity) {
        }

        default void onActivityResumed(Activity activity) {
        }

        default void onActivityPaused(Activity activity) {
        }

        default void onActivityStopped(Activity activity) {
        }

        /**
         * LifecycleTracker calls this before it drops the activity and its callbacks, so this is a
         * callback's last call.
         */
        default void onActivityDestroyed(Activity activity) {
        }
    }
}
