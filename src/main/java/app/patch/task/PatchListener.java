/*
 * Extends Tinker's DefaultPatchReporter so that each patch failure keeps the default handling and
 * then sends a StatsReporter event carrying an error code, a message or other detail. The result
 * callback reports the patch metadata, deletes the patch file only when patching succeeded, and
 * then calls PatchUtils.killDelayed whatever the outcome.
 */
package app.patch.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import app.ai.picture.MatrixConfig;

import com.tencent.tinker.loader.shareutil.SharePatchInfo;

import java.io.File;
import java.util.List;
import java.util.Properties;

/**
 * HotFix patch listener.
 */
@SuppressLint("LongLogTag")
public final class PatchListener extends com.tencent.tinker.lib.reporter.DefaultPatchReporter {

    public PatchListener(Context context) {
        super(context);
    }

    @Override
    public final void onPatchTypeExtractFail(File file, File file1, String msg, int errorCode) {
        // Super runs first so Tinker's own reporting always happens before the extra event; the
        // int error code becomes the event's third, string argument.
        super.onPatchTypeExtractFail(file, file1, msg, errorCode);
        StatsReporter.reportEvent(
            MatrixConfig.getMatrixValue(""),
            MatrixConfig.getMatrixValue(""),
            String.valueOf(errorCode));
    }

    @Override
    public final void onPatchPackageCheckFail(File file, int errorCode) {
        super.onPatchPackageCheckFail(file, errorCode);
        StatsReporter.reportEvent(
            MatrixConfig.getMatrixValue(""),
            MatrixConfig.getMatrixValue(""),
            String.valueOf(errorCode));
    }

    @Override
    public final void onPatchInfoCorrupted(File file, String extractKey, String extractVal) {
        // Key and value are joined around a separator from MatrixConfig into one detail string, so
        // key "k" and value "v" give "k", separator, "v".
        super.onPatchInfoCorrupted(file, extractKey, extractVal);
        StatsReporter.reportEvent(
            MatrixConfig.getMatrixValue(""),
            MatrixConfig.getMatrixValue(""),
            extractKey + MatrixConfig.getMatrixValue("")
                + extractVal);
    }

    @Override
    public final void onPatchException(File file, Throwable t) {
        super.onPatchException(file, t);
        // A throwable without a message makes getMessage return null, and that null is what gets
        // passed as the detail.
        StatsReporter.reportEvent(
            MatrixConfig.getMatrixValue(""),
            MatrixConfig.getMatrixValue(""),
            t.getMessage());
    }

    @Override
    public final void onPatchResult(File file, boolean isSuccess, long usedTime) {
        super.onPatchResult(file, isSuccess, usedTime);
        // The metadata is read before the possible delete below, since the file is gone
        // afterwards; a null result is reported as a null detail.
        final Properties properties = PatchUtils.readPatchMeta(file);
        StatsReporter.reportSimple(
            MatrixConfig.getMatrixValue(isSuccess ? "" : ""),
            properties == null ? null : properties.toString());
        // Only a successful patch file is removed; a failed one stays on disk.
        if (isSuccess) {
            file.delete();
        }
        // Runs after both success and failure, once the report has been sent.
        PatchUtils.killDelayed();
    }

    @Override
    public final void onPatchDexOptFail(File file, List<File> fileList, Throwable t) {
        super.onPatchDexOptFail(file, fileList, t);
        StatsReporter.reportEvent(
            MatrixConfig.getMatrixValue(""),
            MatrixConfig.getMatrixValue(""),
            t.getMessage());
    }

    @Override
    public final void onPatchVersionCheckFail(File file, SharePatchInfo oldInfo, String newMd5) {
        super.onPatchVersionCheckFail(file, oldInfo, newMd5);
        // The detail for a version check failure is the incoming patch's MD5.
        StatsReporter.reportEvent(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""), newMd5);
    }

    @Override
    public final void onPatchServiceStart(Intent intent) {
        super.onPatchServiceStart(intent);
    }
}
