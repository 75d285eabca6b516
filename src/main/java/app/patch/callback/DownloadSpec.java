/*
 * Describes a download: its URL and the expected digest string that PatchDownloader compares.
 */
package app.patch.callback;

public interface DownloadSpec {
    String getUrl();
    String getMd5();
}
