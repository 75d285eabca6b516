/*
 * Extends the base tracker so that tracking, debug checks and registration depend on an opt-in
 * flag or a stored preference value above zero. start seeds a preference on first run and, when a
 * stored value is still zero, registers a broadcast receiver that runs on a background handler
 * thread.
 */
package app.tracker;

import android.content.IntentFilter;
import android.os.Handler;

import app.ai.picture.MatrixConfig;
import app.broadcast.ActionReceiver2;
import app.core.AppContext;
import app.info.PrefStore;
import app.thread.TaskExecutor;
import app.util.DeviceInfoUtils;

public class OptInTracker extends BaseTracker {

    @Override
    public boolean isDebugMode() {
        // Ties the environment checks in fillExtraParams to the same condition as tracking.
        return isTrackingActive();
    }
    @Override
    public boolean isRegistered() {
        return isOptedIn() || PrefStore.getInt(MatrixConfig.getMatrixValue(""), 0L) > 0;
    }
    @Override
    public boolean isEnabled() {
        return DeviceInfoUtils.isAndroidOAndAbove();
    }
    @Override
    public boolean isTrackingEnabled() {
        return isTrackingActive();
    }
    @Override
    public boolean isSilent() {
        return false;
    }

    public final boolean isTrackingActive() {
        return isOptedIn() || PrefStore.getInt(MatrixConfig.getMatrixValue(""), 0L) > 0;
    }

    /**
     * Always false here, so subclasses must override it to count as opted in without the stored
     * preference.
     */
    public boolean isOptedIn() {
        return false;
    }

    @Override
    public void start() {
        // For an existing install, a missing key is set to 1. For a new install it is set to 1
        // only when opted in, and to 0 otherwise.
        if (!AppContext.isNewInstall()) {
            if (!PrefStore.containsKey(MatrixConfig.getMatrixValue(""))) {
                PrefStore.putLong(MatrixConfig.getMatrixValue(""), 1L);
            }
        } else if (!PrefStore.containsKey(MatrixConfig.getMatrixValue(""))) {
            long val = 0L;
            if (isOptedIn()) { val = 1; }
            PrefStore.putLong(MatrixConfig.getMatrixValue(""), val);
        }

        if (PrefStore.getInt(MatrixConfig.getMatrixValue(""), 0L) == 0) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(MatrixConfig.getMatrixValue(""));
            // The Handler bound to the executor's looper makes broadcasts arrive on that thread
            // instead of the main thread.
            AppContext.getContext().registerReceiver(new ActionReceiver2(), filter, null, new Handler(TaskExecutor.getHandlerThread().getLooper()));
        }
    }
}
