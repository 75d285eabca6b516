/*
 * A single process-wide instance resolves a name against the given context's cache directory and
 * opens that file for reading.
 */
package data;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Opens a file that the app keeps under its cache directory; null when there is none.
 */
public final class CacheDirProvider {
    public static final CacheDirProvider instance = new CacheDirProvider();

    private CacheDirProvider() {
    }

    public InputStream openStream(Context context, String name) {
        File file = new File(context.getCacheDir(), name);
        // Missing paths and directories give null instead of an exception; a returned stream is
        // the caller's to close.
        if (!file.isFile()) {
            return null;
        }
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
