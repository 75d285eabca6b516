/*
 * Stand-in for Tencent Tinker's DefaultPatchReporter (com.tencent.tinker:tinker-android-lib), which
 * no registry here serves: logs each patch callback, as Tinker's default reporter does.
 */
package com.tencent.tinker.lib.reporter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.tinker.loader.shareutil.SharePatchInfo;

import java.io.File;
import java.util.List;

public class DefaultPatchReporter implements PatchReporter {
    private static final String TAG = "Tinker.DefaultPatchReporter";

    protected final Context context;

    public DefaultPatchReporter(Context context) {
        this.context = context;
    }

    @Override
    public void onPatchServiceStart(Intent intent) {
        // This only logs. Tinker's default reporter also records the start with UpgradePatchRetry,
        // so that a failed patch can be retried.
        Log.i(TAG, "patchReporter onPatchServiceStart: patch service start");
    }

    @Override
    public void onPatchPackageCheckFail(File patchFile, int errorCode) {
        Log.i(TAG, "patchReporter onPatchPackageCheckFail: package check failed. path: " + patchFile + ", code: " + errorCode);
    }

    @Override
    public void onPatchVersionCheckFail(File patchFile, SharePatchInfo oldPatchInfo, String patchFileVersion) {
        Log.i(TAG, "patchReporter onPatchVersionCheckFail: patch version exist. path: " + patchFile + ", version: " + patchFileVersion);
    }

    @Override
    public void onPatchTypeExtractFail(File patchFile, File extractTo, String filename, int fileType) {
        Log.i(TAG, "patchReporter onPatchTypeExtractFail: file extract fail type: " + fileType + ", path: " + patchFile + ", extractTo: " + extractTo + ", filename: " + filename);
    }

    @Override
    public void onPatchDexOptFail(File patchFile, List<File> dexFiles, Throwable t) {
        Log.i(TAG, "patchReporter onPatchDexOptFail: dex opt fail path: " + patchFile + ", dex size: " + (dexFiles == null ? 0 : dexFiles.size()));
    }

    @Override
    public void onPatchResult(File patchFile, boolean success, long cost) {
        Log.i(TAG, "patchReporter onPatchResult: patch all result path: " + patchFile + ", success: " + success + ", cost: " + cost);
    }

    @Override
    public void onPatchInfoCorrupted(File patchFile, String oldVersion, String newVersion) {
        Log.i(TAG, "patchReporter onPatchInfoCorrupted: patch info is corrupted. old: " + oldVersion + ", new: " + newVersion);
    }

    @Override
    public void onPatchException(File patchFile, Throwable e) {
        // Only logs. Tinker's default reporter also disables Tinker for later launches after a
        // patch exception.
        Log.e(TAG, "patchReporter onPatchException: patch exception path: " + patchFile, e);
    }
}
