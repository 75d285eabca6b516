/*
 * Callback that DownloadDatabase.insert calls after a download record is written; filePath may be
 * null.
 */
package app.download;

/**
 * Told when a finished download has been recorded, with its address and local file.
 */
public interface DownloadListener {
    void onComplete(String url, String filePath);
}
