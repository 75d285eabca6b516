/*
 * Stand-in for Tencent Tinker's Tinker (com.tencent.tinker:tinker-android-lib), which no registry here
 * serves: holds the reporters, listener, result service and patch given to TinkerInstaller.install.
 * No patch code is ever loaded, so isTinkerLoaded() is false.
 */
package com.tencent.tinker.lib.tinker;

import android.content.Context;

import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.listener.PatchListener;
import com.tencent.tinker.lib.patch.AbstractPatch;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.reporter.DefaultLoadReporter;
import com.tencent.tinker.lib.reporter.DefaultPatchReporter;
import com.tencent.tinker.lib.reporter.LoadReporter;
import com.tencent.tinker.lib.reporter.PatchReporter;
import com.tencent.tinker.lib.service.AbstractResultService;

import java.io.File;

public class Tinker {
    private static Tinker sInstance;

    private final Context context;
    private final File patchDirectory;
    private LoadReporter loadReporter;
    private PatchReporter patchReporter;
    private PatchListener listener;
    private Class<? extends AbstractResultService> resultServiceClass;
    private AbstractPatch upgradePatch;
    /**
     * Starts true whatever flags TinkerApplication was given. Tinker derives this value from those
     * flags.
     */
    private boolean tinkerEnabled = true;

    Tinker(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.patchDirectory = new File(this.context.getApplicationInfo().dataDir, "tinker");
        this.loadReporter = new DefaultLoadReporter(this.context);
        this.patchReporter = new DefaultPatchReporter(this.context);
        this.listener = new DefaultPatchListener(this.context);
        this.upgradePatch = new UpgradePatch();
    }

    /**
     * Tinker throws here until TinkerInstaller.install has run. This builds an instance with the
     * default reporters on first use.
     */
    public static synchronized Tinker with(Context context) {
        if (sInstance == null) {
            sInstance = new Tinker(context);
        }
        return sInstance;
    }

    /**
     * Tinker refuses to set its instance twice. Here, a repeated call keeps the one instance and
     * swaps in only the reporters and listener that are not null.
     */
    static synchronized Tinker create(Context context, LoadReporter loadReporter, PatchReporter patchReporter,
                                      PatchListener listener) {
        Tinker tinker = with(context);
        if (loadReporter != null) {
            tinker.loadReporter = loadReporter;
        }
        if (patchReporter != null) {
            tinker.patchReporter = patchReporter;
        }
        if (listener != null) {
            tinker.listener = listener;
        }
        return tinker;
    }

    void install(Class<? extends AbstractResultService> serviceClass, AbstractPatch upgradePatch) {
        this.resultServiceClass = serviceClass;
        if (upgradePatch != null) {
            this.upgradePatch = upgradePatch;
        }
        // The loader never ran: Tinker reports this as ERROR_LOAD_GET_INTENT_FAIL.
        loadReporter.onLoadResult(patchDirectory, -10000, 0);
    }

    public boolean isTinkerLoaded() {
        return false;
    }

    public boolean isTinkerEnabled() {
        return tinkerEnabled;
    }

    public void setTinkerDisable() {
        tinkerEnabled = false;
    }

    public Context getContext() {
        return context;
    }

    public File getPatchDirectory() {
        return patchDirectory;
    }

    public LoadReporter getLoadReporter() {
        return loadReporter;
    }

    public PatchReporter getPatchReporter() {
        return patchReporter;
    }

    public PatchListener getPatchListener() {
        return listener;
    }

    public Class<? extends AbstractResultService> getResultServiceClass() {
        return resultServiceClass;
    }

    public AbstractPatch getUpgradePatch() {
        return upgradePatch;
    }
}
