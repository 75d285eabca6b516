/*
 * Mutable state of one running download. finish, fail and pauseForRetry change the status and
 * stamp updateTime; these three lock on the instance, while the public fields can also be set
 * directly.
 */
package app.download;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * The record of one download while it runs: what is fetched and from where, where it goes, how
 * far it got, and its status (the platform download provider's status codes: 190 pending, 194
 * waiting to retry, 200 success, 4xx/49x/5xx failures).
 */
public class DownloadInfo {

    public static final int STATUS_PENDING = 190;
    public static final int STATUS_WAITING_TO_RETRY = 194;
    public static final int STATUS_SUCCESS = 200;

    public long taskId;
    public long downloadId;
    public String url;
    public String encodedUrl;
    public String redirectUrl;
    public String fileUri;
    public String fileName;
    public String title;
    public String description;
    public String contentType;
    public String mimeType;
    /**
     * -1 means the length is unknown; finish copies it to totalBytes unchanged.
     */
    public long contentLength = -1;
    public int expectedSize;
    public long downloadedBytes;
    public long currentBytes;
    public long totalBytes;
    public String etag;
    public String cookie;
    public boolean resumable;
    /**
     * Starts as pending (190).
     */
    public int status = STATUS_PENDING;
    public long updateTime;
    public int sourceType;
    public int supportNetwork;
    public String extraData;
    public String appName;
    public String iconUrl;
    public int versionCode;
    public int flags;
    public String reservedOne = "";
    public String remark = "";
    public String reservedTwo = "";
    public String reservedThree = "";
    /**
     * Final, and getHeaders returns this same live list, so headers added by callers stay on this
     * download.
     */
    public final List<Pair<String, String>> headers = new ArrayList<>();

    public List<Pair<String, String>> getHeaders() {
        return headers;
    }

    /** The download finished: all bytes are in the file. */
    public synchronized void finish() {
        status = STATUS_SUCCESS;
        // The served content type becomes the mime type, and the bytes received become the current
        // count.
        mimeType = contentType;
        currentBytes = downloadedBytes;
        totalBytes = contentLength;
        updateTime = System.currentTimeMillis();
    }

    /** The download failed with the status code; the reason is kept in the remark. */
    public synchronized void fail(int code, int httpCode, String message) {
        // status is set to code as given; httpCode does not change any field.
        status = code;
        // A null message is stored as "", keeping remark non-null.
        remark = message == null ? "" : message;
        updateTime = System.currentTimeMillis();
    }

    /** The server refused for now; the download waits to be retried. */
    public synchronized void pauseForRetry() {
        status = STATUS_WAITING_TO_RETRY;
        updateTime = System.currentTimeMillis();
    }
}
