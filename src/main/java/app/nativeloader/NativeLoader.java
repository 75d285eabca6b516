/*
 * Loads a native library by name, first through the system loader and, when that is skipped or
 * fails, by finding or unpacking the library file into the app's files directory and loading it by
 * absolute path. The ABI, read from a system property, picks which library folder inside the APK
 * is unpacked. It is cached in a static field after the first lookup. loadNativeLibrary is the
 * entry point, and extractAndLoad chains findReadableFile, extractLibrary, then System.load or
 * System.loadLibrary.
 */
package app.nativeloader;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.ai.picture.MatrixConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Dynamic *.so Loader
 */
public class NativeLoader {
    /**
     * Cached ABI, null until getCpuAbi first runs; since it is public, any value assigned before
     * that call is returned instead of the property lookup.
     */
    public static String cpuAbi;

    /**
     * Two configured ABI values share one folder name, a third gets its own, and every other ABI
     * falls to a default; comparisons ignore case.
     */
    public static String getLibDirName() {
        String cpuAbi = getCpuAbi();
        if (MatrixConfig.getMatrixValue("").equalsIgnoreCase(cpuAbi) ||
                MatrixConfig.getMatrixValue("").equalsIgnoreCase(cpuAbi)) {
            return MatrixConfig.getMatrixValue("");
        } else if (MatrixConfig.getMatrixValue("").equalsIgnoreCase(cpuAbi)) {
            return MatrixConfig.getMatrixValue("");

        } else {
            return MatrixConfig.getMatrixValue("");
        }
    }

    /**
     * Calls, via reflection, a static one-String method on a class named by MatrixConfig; an empty
     * name, or any Throwable from lookup or invoke, yields null.
     */
    public static String getSystemProperty(String propertyName) {
        if (TextUtils.isEmpty(propertyName)) {
            return null;
        }
        try {
            Class systemPropertiesClass = Class.forName(MatrixConfig.getMatrixValue(""));
            Method method = systemPropertiesClass.getDeclaredMethod(MatrixConfig.getMatrixValue(""), String.class);
            method.setAccessible(true);
            return (String) method.invoke(null, propertyName);
        } catch (Throwable e) {
        }
        return null;
    }

    public static String findReadableFile(String libName, String rootDirPath) {
        if (TextUtils.isEmpty(rootDirPath)) {
            return null;
        }
        // rootDirPath may list several directories joined by a configured separator; the first one
        // holding a readable libName wins, so order matters.
        String[] items = rootDirPath.split(MatrixConfig.getMatrixValue(""));
        for (String item : items) {
            File file = new File(item, libName);
            if (file.canRead()) {
                return file.getAbsolutePath();
            }
        }
        return null;
    }

    public static String extractLibrary(String apkPath, String destLib, String libName) {
        ZipFile zf = null;
        InputStream is = null;
        FileOutputStream os = null;
        try {
            zf = new ZipFile(apkPath);
            File destFile = new File(destLib);
            // The old copy is removed before the entry is looked up, so a missing entry still
            // leaves no stale file.
            if (destFile.exists()) {
                destFile.delete();
            }
            // Entry path is a configured prefix, the ABI folder from getLibDirName, a separator,
            // then libName.
            ZipEntry entry = zf.getEntry(MatrixConfig.getMatrixValue("") + getLibDirName() + MatrixConfig.getMatrixValue("") + libName);
            if (entry != null) {
                is = zf.getInputStream(entry);
                os = new FileOutputStream(destLib);
                byte[] bytes = new byte[4096];
                int count = -1;
                while ((count = is.read(bytes)) >= 0) {
                    os.write(bytes, 0, count);
                }
                os.flush();
                os.close();
                // Nulling os keeps the finally block from closing it twice.
                os = null;
                // Passing false widens read and execute rights to all users, not only the owner.
                destFile.setReadable(true, false);
                destFile.setExecutable(true, false);
                return destLib;
            }
        } catch (Exception ignored) {
            // A partial copy is deleted so findReadableFile never picks up a truncated file later.
            new File(destLib).delete();
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (is != null) {
                    is.close();
                }
                if (zf != null) {
                    zf.close();
                }
            } catch (IOException e) {
            }
        }
        return null;
    }


    //加载动态库
    public static void loadNativeLibrary(final Context context, final String libName) {
        if (context == null) {
            return;
        }
        // For one configured ABI value the System.loadLibrary attempt is skipped; otherwise a
        // failed attempt also falls through to extraction.
        if (!MatrixConfig.getMatrixValue("").equals(NativeLoader.getCpuAbi())) {
            try {
                System.loadLibrary(libName);
                return;
            } catch (Throwable ignored) {
            }
        }
        extractAndLoad(context, libName);
    }


    //获取应用程序abi
    public static String getCpuAbi() {
        String cpuAbi = NativeLoader.cpuAbi;
        if (cpuAbi != null) {
            return cpuAbi;
        }

        cpuAbi = NativeLoader.getSystemProperty(MatrixConfig.getMatrixValue(""));
        if (TextUtils.isEmpty(cpuAbi)) {
            // An empty property result falls back to a configured default.
            cpuAbi = MatrixConfig.getMatrixValue("");
        }
        NativeLoader.cpuAbi = cpuAbi;
        return cpuAbi;
    }

    public static final void extractAndLoad(Context context, final String libName) {
        // Turns a name such as "foo" into the platform file name, "libfoo.so" on Android.
        final String fullLibName = System.mapLibraryName(libName);
        String libPath = null;
        if (context.getFilesDir() != null) {
            libPath = findReadableFile(fullLibName, context.getFilesDir().getAbsolutePath());
        }
        if (TextUtils.isEmpty(libPath)) {
            // getFileStreamPath points inside the files directory searched above, so later calls
            // reuse this copy without unpacking again.
            libPath = extractLibrary(context.getApplicationInfo().publicSourceDir,
                    context.getFileStreamPath(fullLibName).getAbsolutePath(), fullLibName);

        }
        try {
            // With no path from search or extraction, System.loadLibrary is the last resort;
            // failures are only logged.
            if (TextUtils.isEmpty(libPath)) {
                System.loadLibrary(libName);
            } else {
                System.load(libPath);
            }
        } catch (Throwable e) {
            Log.e(MatrixConfig.getMatrixValue(""), "", e);
        }
    }

}
