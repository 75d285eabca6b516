/*
 * Stand-in for Tencent Tinker's DefaultLoadReporter (com.tencent.tinker:tinker-android-lib), which no
 * registry here serves: logs each load callback, as Tinker's default reporter does.
 */
package com.tencent.tinker.lib.reporter;

import android.content.Context;
import android.util.Log;

import java.io.File;

/**
 * Only logs. Tinker's default reporter also disables Tinker for later launches after such an
 * exception.
 */
public class DefaultLoadReporter implements LoadReporter {
    private static final String TAG = "Tinker.DefaultLoadReporter";

    protected final Context context;

    public DefaultLoadReporter(Context context) {
        this.context = context;
    }

    @Override
    public void onLoadPatchListenerReceiveFail(File patchFile, int errorCode) {
        Log.i(TAG, "patch loadReporter onLoadPatchListenerReceiveFail: patch receive fail: " + patchFile + ", code: " + errorCode);
    }

    @Override
    public void onLoadFileNotFound(File file, int fileType, boolean isDirectory) {
        Log.i(TAG, "patch loadReporter onLoadFileNotFound: patch file not found: " + file + ", fileType: " + fileType + ", isDirectory: " + isDirectory);
    }

    @Override
    public void onLoadInterpret(int type, Throwable e) {
        Log.i(TAG, "patch loadReporter onLoadInterpret: type: " + type + ", throwable: " + e);
    }

    @Override
    public void onLoadResult(File patchDirectory, int loadCode, long cost) {
        Log.i(TAG, "patch loadReporter onLoadResult: patch load result, path:" + patchDirectory + ", code: " + loadCode + ", cost: " + cost + "ms");
    }

    @Override
    public void onLoadFileMd5Mismatch(File file, int fileType) {
        Log.i(TAG, "patch loadReporter onLoadFileMd5Mismatch: patch file md5 mismatch file: " + file + ", fileType: " + fileType);
    }

    @Override
    public void onLoadPatchInfoCorrupted(String oldVersion, String newVersion, File patchInfoFile) {
        Log.i(TAG, "patch loadReporter onLoadPatchInfoCorrupted: patch info file damage: " + patchInfoFile + ", from version: " + oldVersion + " to version: " + newVersion);
    }

    @Override
    public void onLoadException(Throwable e, int errorCode) {
        Log.e(TAG, "patch loadReporter onLoadException: errorCode: " + errorCode, e);
    }

    @Override
    public void onLoadPackageCheckFail(File patchFile, int errorCode) {
        Log.i(TAG, "patch loadReporter onLoadPackageCheckFail: load patch package check fail file path: " + patchFile + ", errorCode: " + errorCode);
    }

    @Override
    public void onLoadPatchVersionChanged(String oldVersion, String newVersion, File patchDirectoryFile, String currentPatchName) {
        Log.i(TAG, "patch loadReporter onLoadPatchVersionChanged: patch version change from " + oldVersion + " to " + newVersion);
    }

    /**
     * This only logs. Tinker's default reporter deletes the patch directory here when no patch is
     * loaded, and its failure callbacks, such as onLoadFileMd5Mismatch, call it.
     */
    public void checkAndCleanPatch() {
        Log.i(TAG, "patch loadReporter checkAndCleanPatch: nothing was loaded, nothing to clean");
    }

    public boolean retryPatch() {
        // no patch is kept for a retry: the stand-in applies none
        return false;
    }
}
