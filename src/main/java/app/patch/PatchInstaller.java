package app.patch;

import android.content.Context;
import android.text.TextUtils;

import app.core.AppContext;
import app.analytics2.Analytics;
import app.patch.task.PatchManager;
import app.patch.task.PatchManager.LogListener;
import app.patch.task.PatchReceiver;
import app.patch.task.PatchReportListener;
import app.patch.task.PatchUtils;
import app.patch.task.ReportingPatchListener;

import com.tencent.tinker.entry.ApplicationLike;

import java.util.concurrent.atomic.AtomicBoolean;

import org.tinker.AppTinkerResult;

public class PatchInstaller {
    public static AtomicBoolean started = new AtomicBoolean(false);
    public static AtomicBoolean installed = new AtomicBoolean(false);

    public static void startOnce() {
        if (!started.compareAndSet(false, true)) {
            return;
        }
        if (AppContext.isTinkerEnabled()) {
            PatchManager.getInstance();
            PatchManager.registerListener();
        }
    }

    public static void onStart(ApplicationLike tinkerApplicationLike) {
        PatchManager.getInstance();
        PatchManager.clearOldFiles();
    }

    public static void install(ApplicationLike tinkerApplicationLike) {
        if (!installed.compareAndSet(false, true)) {
            return;
        }
        PatchManager patchManager = PatchManager.getInstance();
        final Context context = AppContext.getContext();
        patchManager.applicationLike = tinkerApplicationLike;
        p.b0.b.d.g.b.b(context).g(true);
        final ReportingPatchListener patchListener = new ReportingPatchListener(context);
        final PatchReportListener reportListener = new PatchReportListener(context);
        final p.b0.b.d.b.a paths = new p.b0.b.d.b.a(context);
        Class<? extends AppTinkerResult> clazz = AppTinkerResult.class;
        p.b0.b.d.c.g_2 service = new p.b0.b.d.c.g_2();
        p.b0.b.d.f.c.a(tinkerApplicationLike, patchListener, reportListener, paths, clazz,
                service);

        final LogListener callbacks = new LogListener(patchManager);
        Analytics.setCallbacks(callbacks);

        PatchReceiver.registerReceivers();
        patchManager.handler.sendEmptyMessage(1);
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
                        String prefix = p.w.a.a.a.a.a("");
                        String lib = prefix.concat(String.valueOf(abi));
                        if (p.b0.b.d.f.b.e(like, lib, name)) {
                            return;
                        }
                    }
                }
            }
        }

        System.loadLibrary(name);
    }

}
