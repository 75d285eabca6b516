/*
 * Stand-in for Tencent Tinker's TinkerApplicationHelper (com.tencent.tinker:tinker-android-lib), which
 * no registry here serves. No patch is ever loaded here, so there is no current version and no
 * patched library to load.
 */
package com.tencent.tinker.lib.tinker;

import com.tencent.tinker.entry.ApplicationLike;

import java.io.File;

public class TinkerApplicationHelper {

    public static String getCurrentVersion(ApplicationLike applicationLike) {
        if (applicationLike == null || applicationLike.getApplication() == null
                || !Tinker.with(applicationLike.getApplication()).isTinkerLoaded()) {
            return null;
        }
        return null; // the version comes from the loader result, which this stand-in never has
    }

    public static File getTinkerPatchDirectory(ApplicationLike applicationLike) {
        if (applicationLike == null || applicationLike.getApplication() == null) {
            return null;
        }
        return new File(applicationLike.getApplication().getApplicationInfo().dataDir, "tinker");
    }

    public static boolean loadLibraryFromTinker(ApplicationLike applicationLike, String relativePath, String libName) {
        String version = getCurrentVersion(applicationLike);
        if (version == null) {
            return false;
        }
        File lib = new File(new File(getTinkerPatchDirectory(applicationLike), "patch-" + version.substring(0, 8)),
                "lib/" + relativePath + "/lib" + libName + ".so");
        if (!lib.isFile()) {
            return false;
        }
        System.load(lib.getAbsolutePath());
        return true;
    }
}
