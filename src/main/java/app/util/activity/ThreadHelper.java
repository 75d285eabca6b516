/*
 * Sends background work to the shared TaskExecutor executor, and delayed work to a Handler on the
 * main looper.
 */
package app.util.activity;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import app.thread.TaskExecutor;

/**
 * Where the helpers run work: the app's background executor, or the main thread after a delay.
 */
public final class ThreadHelper {

    /**
     * Runnables posted through runDelayed run on the main thread whatever thread calls it; the
     * delay is in milliseconds.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadHelper() {
    }

    public static ExecutorService getExecutor() {
        return TaskExecutor.getInstance().executor;
    }

    public static void runOnBackground(Runnable r) {
        getExecutor().execute(r);
    }

    public static void runDelayed(Runnable r, long delay) {
        MAIN.postDelayed(r, delay);
    }
}
