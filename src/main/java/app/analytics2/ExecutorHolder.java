/*
 * Runs submitted tasks one at a time on a single thread. Because of the core timeout, that thread
 * ends after 60 seconds idle and the next submit creates a new one.
 */
package app.analytics2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The one worker thread of the report and event code, so events are handled in the order they
 * were sent. Its queue is unbounded; EventDispatcher drops events itself when 1023 are waiting.
 */
public final class ExecutorHolder {
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
            1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    static {
        EXECUTOR.allowCoreThreadTimeOut(true);
    }

    private ExecutorHolder() {
    }
}
