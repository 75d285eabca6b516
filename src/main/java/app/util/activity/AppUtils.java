/*
 * A static facade over the activity lifecycle tracker, text helpers, thread helpers and process
 * lookup; each method hands off to a single helper. initialize sets up the lifecycle tracker first
 * and only then submits the startup tasks. As a result, tracker state exists before those tasks
 * reach the executor, and getCurrentActivity and getApplication rely on that tracker.
 */
package app.util.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class AppUtils {

    public static void bindActivity(Activity activity, AppHolder.LifecycleCallbacks cb) {
        LifecycleTracker.INSTANCE.addCallbacks(activity, cb);
    }

    public static void unbindActivity(Activity activity) {
        ActivityUnbinder.unbind(activity);
    }

    public static boolean contentEquals(CharSequence s1, CharSequence s2) {
        return TextHelper.contentEquals(s1, s2);
    }

    public static boolean isActivityValid(Activity activity) {
        return ActivityChecker.isValid(activity);
    }

    public static boolean isNullOrEmpty(String ss) {
        return TextHelper.isNullOrEmpty(ss);
    }

    /**
     * In activity mode it returns the top tracked activity, or the application when no activity is
     * tracked; in any other mode it returns the application.
     */
    public static Context getContext() {
        if (ContextMode.useActivity()) {
            Activity activity = getCurrentActivity();
            Context context = activity != null ? activity : AppHolder.getApp();
            return context;
        }

        return AppHolder.getApp();
    }

    public static Logger getLogger() {
        return Logger.getInstance("Utils");
    }

    public static Activity getCurrentActivity() {
        return LifecycleTracker.INSTANCE.getTopActivity();
    }

    /**
     * Each task is submitted separately, so the tasks may run concurrently and in whatever order
     * the executor allows; an empty argument list submits nothing.
     */
    public static void executeAll(Runnable... tasks) {
        for (Runnable r : tasks)
            ThreadHelper.getExecutor().execute(r);
    }

    public static void runOnBackground(Runnable r) {
        ThreadHelper.runOnBackground(r);
    }

    public static void runDelayed(Runnable r, long delay) {
        ThreadHelper.runDelayed(r, delay);
    }

    public static String getProcessName() {
        return ProcessHelper.getProcessName();
    }

    public static Application getApplication() {
        return LifecycleTracker.INSTANCE.getApplication();
    }

    public static void startReport(Activity activity) {
        ActivityReporter.start(activity);
    }

    public static void initialize() {
        LifecycleTracker.INSTANCE.init();
        executeAll(InitTasks.get());
    }
}
