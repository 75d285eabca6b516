/*
 * Gives the report code the executor field of app.thread.TaskExecutor, named in full because this
 * class has the same simple name.
 */
package app.report5;

import java.util.concurrent.ExecutorService;

/**
 * The executor the report code runs its background work on: the app's shared task executor.
 */
public final class TaskExecutor {

    private TaskExecutor() {
    }

    public static ExecutorService getExecutor() {
        return app.thread.TaskExecutor.getInstance().executor;
    }
}
