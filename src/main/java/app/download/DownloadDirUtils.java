/*
 * Gives the absolute path of the download folder, falling back from external to internal app
 * storage.
 */
package app.download;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where downloads are saved: the app's external downloads folder, else its private one.
 */
public final class DownloadDirUtils {

    private DownloadDirUtils() {
    }

    public static String getDownloadDir(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            // The fallback folder is not created by this method.
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        return dir.getAbsolutePath();
    }
}
