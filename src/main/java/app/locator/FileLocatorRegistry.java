/*
 * Loads one named file from the app's cache directory fully into a heap ByteBuffer. It answers
 * null for a missing context or name, a missing or empty file, or any read failure.
 */
package app.locator;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Reads the app's small binary cache files whole.
 */
public final class FileLocatorRegistry {

    private FileLocatorRegistry() {
    }

    /** The content of the named file in the app's cache folder, or null when it cannot be read. */
    public static ByteBuffer readCacheFile(Context context, String name) {
        if (context == null || name == null || name.length() == 0) {
            return null;
        }
        File file = new File(context.getCacheDir(), name);
        // A length over Integer.MAX_VALUE cannot fit in one byte array, so it is refused; a
        // zero-length file gives null rather than an empty buffer.
        if (!file.isFile() || file.length() <= 0 || file.length() > Integer.MAX_VALUE) {
            return null;
        }
        byte[] data = new byte[(int) file.length()];
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            int read = 0;
            // read may deliver fewer bytes than asked, so the loop resumes at the current offset.
            // End of stream before the array is full, as when the file shrank, yields null.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    return null;
                }
                read += n;
            }
            return ByteBuffer.wrap(data);
        } catch (IOException e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
