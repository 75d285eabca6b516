/*
 * Stand-in for Tencent Tinker's PatchReporter (com.tencent.tinker:tinker-android-lib), which no
 * registry here serves: the callbacks Tinker makes about applying a received patch.
 */
package com.tencent.tinker.lib.reporter;

import android.content.Intent;

import com.tencent.tinker.loader.shareutil.SharePatchInfo;

import java.io.File;
import java.util.List;

public interface PatchReporter {
    void onPatchTypeExtractFail(File patchFile, File extractTo, String filename, int fileType);

    void onPatchPackageCheckFail(File patchFile, int errorCode);

    void onPatchInfoCorrupted(File patchFile, String oldVersion, String newVersion);

    void onPatchException(File patchFile, Throwable e);

    void onPatchResult(File patchFile, boolean success, long cost);

    void onPatchDexOptFail(File patchFile, List<File> dexFiles, Throwable t);

    void onPatchVersionCheckFail(File patchFile, SharePatchInfo oldPatchInfo, String patchFileVersion);

    void onPatchServiceStart(Intent intent);
}
