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
public final class PatchListener extends p.b0.b.d.d.b {

    public PatchListener(Context context) {
        super(context);
    }

    @Override
    public final void a(File file, File file1, String msg, int errorCode) {
        super.a(file, file1, msg, errorCode);
        StatsReporter.reportEvent(
            MatrixConfig.getMatrixValue(""),
            MatrixConfig.getMatrixValue(""),
            String.valueOf(errorCode));
    }

    @Override
    public final void b(File file, int errorCode) {
        super.b(file, errorCode);
        StatsReporter.reportEvent(
            MatrixConfig.getMatrixValue(""),
            MatrixConfig.getMatrixValue(""),
            String.valueOf(errorCode));
    }

    @Override
    public final void c(File file, String extractKey, String extractVal) {
        super.c(file, extractKey, extractVal);
        StatsReporter.reportEvent(
            MatrixConfig.getMatrixValue(""),
            MatrixConfig.getMatrixValue(""),
            extractKey + MatrixConfig.getMatrixValue("")
                + extractVal);
    }

    @Override
    public final void d(File file, Throwable t) {
        super.d(file, t);
        StatsReporter.reportEvent(
            MatrixConfig.getMatrixValue(""),
            MatrixConfig.getMatrixValue(""),
            t.getMessage());
    }

    @Override
    public final void e(File file, boolean isSuccess, long usedTime) {
        super.e(file, isSuccess, usedTime);
        final Properties properties = PatchUtils.readPatchMeta(file);
        StatsReporter.reportSimple(
            MatrixConfig.getMatrixValue(isSuccess ? "" : ""),
            properties == null ? null : properties.toString());
        if (isSuccess) {
            file.delete();
        }
        PatchUtils.killDelayed();
    }

    @Override
    public final void f(File file, List<File> fileList, Throwable t) {
        super.f(file, fileList, t);
        StatsReporter.reportEvent(
            MatrixConfig.getMatrixValue(""),
            MatrixConfig.getMatrixValue(""),
            t.getMessage());
    }

    @Override
    public final void g(File file, SharePatchInfo oldInfo, String newMd5) {
        super.g(file, oldInfo, newMd5);
        StatsReporter.reportEvent(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""), newMd5);
    }

    @Override
    public final void h(Intent intent) {
        super.h(intent);
    }
}
