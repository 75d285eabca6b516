/*
 * Builds a new array on each call, holding one task that reads the process name through
 * ProcessHelper and drops the result.
 */
package app.util.activity;

/**
 * The work the helpers do in the background when they are initialised: reading the process name
 * once, so later reads do not wait for it.
 */
public final class InitTasks {

    private InitTasks() {
    }

    public static Runnable[] get() {
        return new Runnable[]{
                new Runnable() {
                    @Override
                    public void run() {
                        ProcessHelper.getProcessName();
                    }
                }
        };
    }
}
