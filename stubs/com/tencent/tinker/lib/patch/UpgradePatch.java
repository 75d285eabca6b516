/*
 * Stand-in for Tencent Tinker's UpgradePatch (com.tencent.tinker:tinker-android-lib), which no
 * registry here serves. It checks the received file and reads its version, but applies no code:
 * the result is always "not patched".
 */
package com.tencent.tinker.lib.patch;

import android.content.Context;
import android.util.Log;

import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.io.File;
import java.util.Properties;

public class UpgradePatch extends AbstractPatch {
    private static final String TAG = "Tinker.UpgradePatch";

    @Override
    public boolean tryPatch(Context context, String tempPatchPath, PatchResult patchResult) {
        File patchFile = new File(tempPatchPath);
        if (!SharePatchFileUtil.isLegalFile(patchFile)) {
            Log.e(TAG, "UpgradePatch tryPatch:patch file is not found, just return");
            return false;
        }
        Properties meta = ShareTinkerInternals.fastGetPatchPackageMeta(patchFile);
        if (meta != null) {
            patchResult.patchVersion = meta.getProperty("patchVersion");
        }
        Log.w(TAG, "UpgradePatch tryPatch: applying patches is not supported in this build");
        return false;
    }
}
