package app.analytics2;

import android.os.Process;

import app.thread.NamedThreadFactory;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The one background thread that the report and event code runs its work on, in order. Its queue
 * holds at most 1024 tasks (EventDispatcher drops events when it is nearly full).
 */
public final class ExecutorHolder {

    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(1024), new NamedThreadFactory("event-report", Process.THREAD_PRIORITY_BACKGROUND),
            new ThreadPoolExecutor.DiscardPolicy());

    static {
        EXECUTOR.allowCoreThreadTimeOut(true);
    }

    private ExecutorHolder() {
    }
}
