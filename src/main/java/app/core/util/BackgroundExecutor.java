/*
 * Lazily created, process-wide thread pool for fire-and-forget background work; callers get it
 * through getInstance() and then hand tasks to execute().
 */
package app.core.util;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BackgroundExecutor {
    public static volatile BackgroundExecutor instance;
    public static ThreadPoolExecutor executor;

    public static BackgroundExecutor getInstance() {
        if (instance == null) {
            synchronized (BackgroundExecutor.class) {
                if (instance == null) {
                    instance = new BackgroundExecutor();
                }
            }
        }
        return instance;
    }

    public BackgroundExecutor() {
        // Threads beyond the five core ones start only after 128 tasks are waiting. With 15
        // threads busy and a full queue, the oldest queued task is dropped without notice.
        executor = new ThreadPoolExecutor(5, 15, 30, TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(128), new ThreadPoolExecutor.DiscardOldestPolicy());
    }


    public void execute(Runnable runnable) {
        try {
            executor.execute(runnable);
        } catch (Exception e) {
            // failures to submit are ignored
        }
    }

}
