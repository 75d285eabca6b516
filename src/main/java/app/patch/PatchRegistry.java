/*
 * Holds the one shared CompleteCallback that PatchReceiver invokes; PatchInstaller.install sets it
 * to the PatchManager singleton, and it stays null until then.
 */
package app.patch;

import app.patch.callback.CompleteCallback;

import java.util.concurrent.atomic.AtomicBoolean;

public class PatchRegistry {
    private static final AtomicBoolean started = new AtomicBoolean(false);
    private static final AtomicBoolean installed = new AtomicBoolean(false);

    public static CompleteCallback taskCallback;

    public static void setTaskCallback(CompleteCallback taskCallback) {
        PatchRegistry.taskCallback = taskCallback;
    }

    public static CompleteCallback getTaskCallback() {
        return taskCallback;
    }
}
