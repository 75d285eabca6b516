/*
 * Stand-in for Tencent Tinker's TinkerInstaller (com.tencent.tinker:tinker-android-lib), which no
 * registry here serves: sets up Tinker with the app's reporters and hands received patch files to it.
 */
package com.tencent.tinker.lib.tinker;

import android.content.Context;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.listener.PatchListener;
import com.tencent.tinker.lib.patch.AbstractPatch;
import com.tencent.tinker.lib.reporter.LoadReporter;
import com.tencent.tinker.lib.reporter.PatchReporter;
import com.tencent.tinker.lib.service.AbstractResultService;

public class TinkerInstaller {

    public static Tinker install(ApplicationLike applicationLike, LoadReporter loadReporter, PatchReporter patchReporter,
                                 PatchListener listener, Class<? extends AbstractResultService> resultServiceClass,
                                 AbstractPatch upgradePatchProcessor) {
        Tinker tinker = Tinker.create(applicationLike.getApplication(), loadReporter, patchReporter, listener);
        tinker.install(resultServiceClass, upgradePatchProcessor);
        return tinker;
    }

    public static void onReceiveUpgradePatch(Context context, String patchLocation) {
        Tinker.with(context).getPatchListener().onPatchReceived(patchLocation);
    }
}
