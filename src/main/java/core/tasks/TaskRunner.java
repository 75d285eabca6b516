/*
 * Hands a Callable to the main thread; its return value is ignored and any Exception it throws is
 * dropped.
 */
package core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

/**
 * Runs a task on the main thread: at once when called there, else posted to it.
 */
public final class TaskRunner {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TaskRunner() {
    }

    public static void run(final Callable<?> task) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    task.call();
                } catch (Exception ignored) {
                }
            }
        };
        // On the main thread the task runs before run returns; from any other thread it runs
        // later, in order with other posts to MAIN.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
