/*
 * Stand-in for Tencent Tinker's ShareTinkerInternals (com.tencent.tinker:tinker-android-loader), which
 * no registry here serves: the manifest's TINKER_ID and the package_meta.txt of a patch file.
 */
package com.tencent.tinker.loader.shareutil;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ShareTinkerInternals {

    public static String getManifestTinkerID(Context context) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData == null) {
                return null;
            }
            Object value = appInfo.metaData.get("TINKER_ID");
            return value == null ? null : String.valueOf(value);
        } catch (Exception e) {
            return null;
        }
    }

    public static Properties fastGetPatchPackageMeta(File patchFile) {
        if (patchFile == null || !patchFile.isFile() || patchFile.length() == 0) {
            return null;
        }
        try (ZipFile zipFile = new ZipFile(patchFile)) {
            ZipEntry entry = zipFile.getEntry("assets/package_meta.txt");
            if (entry == null) {
                return null;
            }
            Properties properties = new Properties();
            try (InputStream in = zipFile.getInputStream(entry)) {
                properties.load(in);
            }
            return properties;
        } catch (Exception e) {
            return null;
        }
    }
}
