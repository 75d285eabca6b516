package app.util;

import android.content.Context;

import java.io.File;

/**
 * Loads a native library by name, falling back to the app's native library folder.
 */
public final class NativeLoader {

    public interface LibLoader {
        void load(String libraryName);
    }

    public static boolean loadLibraryWithFallback(Context context, String name) {
        try {
            System.loadLibrary(name);
            return true;
        } catch (Throwable t) {
            if (context == null) {
                return false;
            }
            File lib = new File(context.getApplicationInfo().nativeLibraryDir, System.mapLibraryName(name));
            if (!lib.isFile()) {
                return false;
            }
            try {
                System.load(lib.getAbsolutePath());
                return true;
            } catch (Throwable ignored) {
                return false;
            }
        }
    }
}
