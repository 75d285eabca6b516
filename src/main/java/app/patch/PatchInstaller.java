/*
 * Sets up Tinker hot patching and ties the PatchManager singleton to the other patch classes.
 * install runs once. It stores the ApplicationLike on the manager, enables patch retry and
 * installs Tinker with the reporting listeners and result class. It then routes Analytics logging
 * to the manager, registers broadcast receivers, posts message 1 to the manager's handler, and
 * makes the manager the callback that PatchReceiver invokes. loadLibrary depends on that stored
 * ApplicationLike, so before install it falls straight through to System.loadLibrary.
 */
package app.patch;

import app.ai.picture.MatrixConfig;
import android.content.Context;
import android.text.TextUtils;

import app.core.AppContext;
import app.analytics2.Analytics;
import app.patch.task.PatchManager;
import app.patch.task.PatchManager.LogListener;
import app.patch.task.PatchReceiver;
import app.patch.task.PatchListener;
import app.patch.task.PatchUtils;
import app.patch.task.ReportingPatchListener;

import com.tencent.tinker.entry.ApplicationLike;

import java.util.concurrent.atomic.AtomicBoolean;

import org.tinker.AppTinkerResult;

public class PatchInstaller {
    public static AtomicBoolean started = new AtomicBoolean(false);
    public static AtomicBoolean installed = new AtomicBoolean(false);

    public static void startOnce() {
        // compareAndSet lets only the first caller, on any thread, create the manager and register
        // its listener.
        if (!started.compareAndSet(false, true)) {
            return;
        }
        if (AppContext.isTinkerEnabled()) {
            PatchManager.getInstance();
            PatchManager.registerListener();
        }
    }

    public static void onStart(ApplicationLike tinkerApplicationLike) {
        // Fetching the instance first makes sure the singleton exists before old files are
        // cleared.
        PatchManager.getInstance();
        PatchManager.clearOldFiles();
    }

    public static void install(ApplicationLike tinkerApplicationLike) {
        // Guards every step below, so a repeated install does not register receivers or install
        // Tinker twice.
        if (!installed.compareAndSet(false, true)) {
            return;
        }
        PatchManager patchManager = PatchManager.getInstance();
        final Context context = AppContext.getContext();
        // loadLibrary reads this field, so patched libraries become available only from this
        // point.
        patchManager.applicationLike = tinkerApplicationLike;
        com.tencent.tinker.lib.util.UpgradePatchRetry.getInstance(context).setRetryEnable(true);
        final ReportingPatchListener patchListener = new ReportingPatchListener(context);
        final PatchListener reportListener = new PatchListener(context);
        final com.tencent.tinker.lib.listener.DefaultPatchListener paths = new com.tencent.tinker.lib.listener.DefaultPatchListener(context);
        Class<? extends AppTinkerResult> clazz = AppTinkerResult.class;
        com.tencent.tinker.lib.patch.UpgradePatch service = new com.tencent.tinker.lib.patch.UpgradePatch();
        com.tencent.tinker.lib.tinker.TinkerInstaller.install(tinkerApplicationLike, patchListener, reportListener, paths, clazz,
                service);

        final LogListener callbacks = new LogListener(patchManager);
        Analytics.setListener(callbacks);

        PatchReceiver.registerReceivers();
        patchManager.handler.sendEmptyMessage(1);
        // Set last; PatchReceiver reads this callback when a broadcast or an activity stop
        // arrives.
        PatchRegistry.setTaskCallback(PatchManager.getInstance());

    }

    public static boolean isStarted() {
        return started.get();
    }

    public static boolean isInstalled() {
        return installed.get();
    }

    // Prefers a patched native library for one of the supported ABIs.
    public static void loadLibrary(String name) {
        ApplicationLike like = PatchManager.getInstance().applicationLike;
        if (like != null) {
            String[] abis = PatchUtils.getAbis();
            if (abis != null) {
                for (String abi: abis) {
                    if (!TextUtils.isEmpty(abi)) {
                        String prefix = MatrixConfig.getMatrixValue("");
                        // Each non-empty ABI is appended to a configured prefix to name the
                        // library folder inside the patch, tried in the order getAbis returns
                        // them.
                        String lib = prefix.concat(String.valueOf(abi));
                        if (com.tencent.tinker.lib.tinker.TinkerApplicationHelper.loadLibraryFromTinker(like, lib, name)) {
                            return;
                        }
                    }
                }
            }
        }

        // Reached when no ApplicationLike is stored, no ABI list exists, or Tinker loads none of
        // the candidates.
        System.loadLibrary(name);
    }

}
