/*
 * Stand-in for Tencent Tinker's SharePatchFileUtil (com.tencent.tinker:tinker-android-loader), which
 * no registry here serves: names of the patch version folder and file, and the file check.
 */
package com.tencent.tinker.loader.shareutil;

import java.io.File;

public class SharePatchFileUtil {

    public static String getPatchVersionDirectory(String version) {
        if (version == null || version.length() != 32) {
            return null;
        }
        return "patch-" + version.substring(0, 8);
    }

    public static String getPatchVersionFile(String version) {
        if (version == null || version.length() != 32) {
            return null;
        }
        return getPatchVersionDirectory(version) + ".apk";
    }

    public static boolean isLegalFile(File file) {
        return file != null && file.exists() && file.canRead() && file.isFile() && file.length() > 0;
    }
}
