package app.util;

import java.io.File;
import java.io.IOException;

/**
 * File deletion helpers.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** Deletes a file, or a directory with everything under it; fails if something stays. */
    public static void deleteRecursively(File file) throws IOException {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteRecursively(child);
                }
            }
        }
        if (!file.delete() && file.exists()) {
            throw new IOException("Cannot delete " + file.getAbsolutePath());
        }
    }

    /** Deletes a file or directory if it can; returns whether nothing is left. */
    public static boolean deleteAny(File file) {
        try {
            deleteRecursively(file);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
