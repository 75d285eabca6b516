/*
 * Static Tinker helpers used by the patch classes. They read the build's Tinker ID and the loaded
 * patch's version, validate a downloaded patch, end the process now or after a delay, and list the
 * device ABIs. Versions read from the manifest or a patch meta file pass through trimVersion,
 * which removes a configured prefix.
 */
package app.patch.task;

import app.ai.picture.MatrixConfig;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import app.core.AppContext;
import app.util.Hashes;
import app.patch.task.PatchManager.PatchInfo;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.io.File;
import java.util.Properties;

public class PatchUtils {
    public static String getTinkerId() {
        String value = ShareTinkerInternals.getManifestTinkerID(AppContext.getContext());
        return trimVersion(value);
    }

    public static String getPatchVersion(ApplicationLike applicationLike) {
        String patchVersion = "";
        String patchName = com.tencent.tinker.lib.tinker.TinkerApplicationHelper.getCurrentVersion(applicationLike);
        // An empty current version means no patch is loaded, and the method returns an empty
        // string.
        if (!TextUtils.isEmpty(patchName)) {
            File patchRootPath = com.tencent.tinker.lib.tinker.TinkerApplicationHelper.getTinkerPatchDirectory(applicationLike);
            String folder = SharePatchFileUtil.getPatchVersionDirectory(patchName);
            File patchDir = new File(patchRootPath, folder);
            // The meta file sits in the version directory that Tinker derives from the patch name,
            // under the patch root.
            File patchMetaFile = new File(patchDir, SharePatchFileUtil.getPatchVersionFile(patchName));
            patchVersion = readPatchVersion(patchMetaFile);
        }

        return patchVersion;
    }

    public static String readPatchVersion(File file) {
        String version = "";
        Properties properties = ShareTinkerInternals.fastGetPatchPackageMeta(file);
        // A null Properties leaves the result empty; a missing key also gives empty through the
        // default.
        if (properties != null) {
            final String key = MatrixConfig.getMatrixValue("");
            version = properties.getProperty(key, "");
            version = trimVersion(version);
        }

        return version;
    }

    public static String trimVersion(String version) {
        if (version != null) {
            final String prefix = MatrixConfig.getMatrixValue("");
            // strips a fixed 10-character prefix
            if (version.startsWith(prefix) && version.length() > 10) {
                return version.substring(10);
            }
        } else {
            // Null becomes empty, so callers always get a non-null string.
            version = "";
        }

        return version;
    }

    public static void killProcess() {
        final int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);
    }

    public static boolean isValidPatch(File file, PatchInfo info) {
        boolean valid = false;
        // Valid only when info is present and marked valid, Tinker accepts the file, and the
        // file's hash equals info.newKey; any failed step leaves false.
        if (info != null && info.valid) {
            if (SharePatchFileUtil.isLegalFile(file)) {
                String md5 = Hashes.hashFile(file);
                if (info.newKey.equals(md5)) {
                    valid = true;
                }
            }
        }

        return valid;
    }

    public static Properties readPatchMeta(File file) {
        return ShareTinkerInternals.fastGetPatchPackageMeta(file);
    }

    public static void killDelayed() {
        // Acts only when a patch is loaded in this process; the kill comes 30 seconds later on a
        // new thread, so the caller is not blocked.
        if (com.tencent.tinker.lib.tinker.Tinker.with(AppContext.getContext()).isTinkerLoaded()) {
            new Thread() {
                @Override
                public final void run() {
                    final int seconds = 30;
                    SystemClock.sleep(seconds  * 1000);
                    final int pid = android.os.Process.myPid();
                    android.os.Process.killProcess(pid);
                }
            }.start();
        }
    }

    public static boolean isPatchEnabled() {
        // True while Tinker's patch service is running.
        return com.tencent.tinker.lib.util.TinkerServiceInternals.isTinkerPatchServiceRunning(AppContext.getContext());
    }

    public static String[] getAbis() {
        String[] abis = null;
        // Lollipop and later expose the full preferred list; older devices give only the primary
        // and secondary ABI, either of which may be empty, so loadLibrary skips empty entries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            abis = Build.SUPPORTED_ABIS;
        } else{
            abis = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
        }

        return abis;
    }


}
