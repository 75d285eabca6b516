/*
 * Names a download's local file through the platform's URLUtil.
 */
package app.download;

import android.webkit.URLUtil;

/**
 * The local file name of a download, from its Content-Disposition, address and mime type.
 */
public final class FileNameUtils {

    private FileNameUtils() {
    }

    public static String generateFileName(String url, String contentDisposition, String mimeType) {
        // URLUtil prefers the Content-Disposition file name, then the last segment of the URL
        // path, and adjusts the extension to fit the mime type.
        return URLUtil.guessFileName(url, contentDisposition, mimeType);
    }
}
