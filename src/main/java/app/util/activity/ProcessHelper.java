/*
 * Returns the process name as ProcessNameUtils gives it, with nothing added here.
 */
package app.util.activity;

import app.util.ProcessNameUtils;

/**
 * The name of the running process.
 */
public final class ProcessHelper {

    private ProcessHelper() {
    }

    public static String getProcessName() {
        return ProcessNameUtils.getProcessName();
    }
}
