/*
 * Saves a finished download's details as JSON in private SharedPreferences keyed by the URL, then
 * tells the listener. Saving the same URL again overwrites its earlier record.
 */
package app.download;

import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The record of finished downloads, kept in preferences by address: the local file, title,
 * hint, mime type, description and length.
 */
public final class DownloadDatabase {

    private static final String PREFS = "download_records";

    private DownloadDatabase() {
    }

    /** Records the download and returns its local file path. */
    public static String insert(Context context, String url, String fileUri, String title, String hint,
                                String mimeType, String description, long contentLength, DownloadListener listener) {
        String path = fileUri == null ? null : Uri.parse(fileUri).getPath();
        JSONObject record = new JSONObject();
        try {
            // Null values are not stored by org.json's put, so a null path or title leaves that
            // key out.
            record.put("path", path);
            record.put("title", title);
            record.put("hint", hint);
            record.put("mimeType", mimeType);
            record.put("description", description);
            record.put("length", contentLength);
            record.put("time", System.currentTimeMillis());
        } catch (JSONException ignored) {
        }
        // apply writes asynchronously, so the record may not be on disk yet when the listener
        // runs.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(url, record.toString()).apply();
        if (listener != null) {
            // The listener gets the same path that is returned, which may be null.
            listener.onComplete(url, path);
        }
        return path;
    }
}
