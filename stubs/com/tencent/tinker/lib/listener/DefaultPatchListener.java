/*
 * Stand-in for Tencent Tinker's DefaultPatchListener (com.tencent.tinker:tinker-android-lib), which no
 * registry here serves. It checks the received patch file and hands it to the installed patch on a
 * worker thread (Tinker uses a separate service process), calling the reporters as Tinker does.
 */
package com.tencent.tinker.lib.listener;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.tencent.tinker.lib.service.AbstractResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.util.TinkerServiceInternals;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;

import java.io.File;

public class DefaultPatchListener implements PatchListener {
    public static final int ERROR_PATCH_OK = 0;
    public static final int ERROR_PATCH_DISABLE = -1;
    public static final int ERROR_PATCH_NOTEXIST = -2;
    public static final int ERROR_PATCH_RUNNING = -3;

    protected final Context context;

    public DefaultPatchListener(Context context) {
        this.context = context;
    }

    @Override
    public int onPatchReceived(String path) {
        final File patchFile = new File(path);
        final int returnCode = patchCheck(path);
        if (returnCode == ERROR_PATCH_OK) {
            runPatchService(path);
        } else {
            Tinker.with(context).getLoadReporter().onLoadPatchListenerReceiveFail(patchFile, returnCode);
        }
        return returnCode;
    }

    /**
     * Tinker's patchCheck makes more checks than these three, among them whether the patch is
     * already loaded, and each has a return code of its own that this stub does not define.
     */
    protected int patchCheck(String path) {
        if (!Tinker.with(context).isTinkerEnabled()) {
            return ERROR_PATCH_DISABLE;
        }
        if (!SharePatchFileUtil.isLegalFile(new File(path))) {
            return ERROR_PATCH_NOTEXIST;
        }
        if (TinkerServiceInternals.isTinkerPatchServiceRunning(context)) {
            return ERROR_PATCH_RUNNING;
        }
        return ERROR_PATCH_OK;
    }

    protected void runPatchService(final String path) {
        if (!TinkerServiceInternals.markPatchRunning(true)) {
            return;
        }
        new Thread("tinker_patch") {
            @Override
            public void run() {
                Tinker tinker = Tinker.with(context);
                File patchFile = new File(path);
                PatchResult result = new PatchResult();
                result.rawPatchFilePath = path;
                long begin = SystemClock.elapsedRealtime();
                boolean success = false;
                try {
                    tinker.getPatchReporter().onPatchServiceStart(new Intent().putExtra("patch_path_extra", path));
                    success = tinker.getUpgradePatch() != null && tinker.getUpgradePatch().tryPatch(context, path, result);
                } catch (Throwable t) {
                    result.e = t;
                    tinker.getPatchReporter().onPatchException(patchFile, t);
                } finally {
                    long cost = SystemClock.elapsedRealtime() - begin;
                    result.isSuccess = success;
                    result.costTime = cost;
                    tinker.getPatchReporter().onPatchResult(patchFile, success, cost);
                    TinkerServiceInternals.markPatchRunning(false);
                    Class<?> service = tinker.getResultServiceClass();
                    AbstractResultService.runResultService(context, result, service == null ? null : service.getName());
                }
            }
        }.start();
    }
}
