/*
 * Runs one HTTP download request on its own thread. It follows redirects by hand and retries under
 * a fixed attempt limit, writing everything it learns onto the shared DownloadInfo. run builds the
 * request URL, then loops: each pass opens a connection, adds headers through addRequestHeaders
 * and branches on the status code. A 200 goes through handleSuccess, which calls
 * readResponseHeaders before registering the download and calling finish. Every failure path ends
 * in info.fail with an error code and the last HTTP status seen.
 */
package app.download;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;

import app.ai.picture.MatrixConfig;
import app.cache.json.CacheJsonCodec;

public class DownloadTask extends Thread {
    public Context context;
    public DownloadInfo info;
    public DownloadListener listener;
    /**
     * Counts loop passes in run, including redirect hops and pause-and-retry passes. handleSuccess
     * treats a value above 1 as a sign that the request was retried.
     */
    public int attempts;
    /**
     * Mime type parsed from the response's Content-Type header by readResponseHeaders.
     */
    public String mimeType;
    /**
     * Last HTTP response code received, passed to info.fail. It stays 0 if no response was ever
     * read.
     */
    public int statusCode;

    public DownloadTask(Context context, DownloadInfo downloadInfo, DownloadListener downloadListener) {
        this.info = downloadInfo;
        this.context = context;
        this.listener = downloadListener;
    }

    /**
     * Prefers the cookie carried on the DownloadInfo and falls back to a value from MatrixConfig
     * when it is null.
     */
    public final String getCookieHeader() {
        String str = this.info.cookie;
        if (str == null) {
            return MatrixConfig.getMatrixValue("");
        }
        return str;
    }

    /**
     * Copies response metadata onto info; every header name comes from a MatrixConfig lookup. This
     * is called only from handleSuccess, after a 200.
     */
    public final void readResponseHeaders(HttpURLConnection httpURLConnection) {
        this.mimeType = HttpUtils.parseMimeType(httpURLConnection.getContentType());
        DownloadInfo downloadInfo = this.info;
        downloadInfo.etag = httpURLConnection.getHeaderField(MatrixConfig.getMatrixValue(""));
        // The length is parsed only when a different header is absent, with -1 as the default.
        // Only a positive result overwrites contentLength, so a 0 or missing length keeps the
        // earlier value.
        long length = -1;
        if (httpURLConnection.getHeaderField(MatrixConfig.getMatrixValue("")) == null) {
            length = HttpUtils.getHeaderLong(httpURLConnection, MatrixConfig.getMatrixValue(""), -1L);
        }
        if (length > 0) {
            this.info.contentLength = length;
        }
        String headerField = httpURLConnection.getHeaderField(MatrixConfig.getMatrixValue(""));
        // A target location is chosen only when none was assigned. The name is built from the URL,
        // a header and the mime type, and the download directory is created if it is missing. The
        // result is stored as a file URI.
        if (TextUtils.isEmpty(this.info.fileUri)) {
            String generateFileName = FileNameUtils.generateFileName(this.info.url, headerField, this.mimeType);
            File file = new File(DownloadDirUtils.getDownloadDir(this.context));
            if (!file.exists()) {
                file.mkdirs();
            }
            this.info.fileUri = Uri.withAppendedPath(Uri.fromFile(file), generateFileName).toString();
        }
        // Resumable only when the header exactly equals the configured value. Otherwise
        // downloadedBytes is reset to 0, so the transfer starts again from the beginning.
        String headerField2 = httpURLConnection.getHeaderField(MatrixConfig.getMatrixValue(""));
        if (((MatrixConfig.getMatrixValue("")).equals(headerField2) ? 1 : 0) != 0) {
            this.info.resumable = true;
        } else {
            this.info.resumable = false;
            this.info.downloadedBytes = 0;
            if (!TextUtils.isEmpty(this.info.fileName)) {
                new File(this.info.fileName);
            }
        }
        if ((this.info.contentLength != -1 ? 0 : 1) != 0) {
            Context context = this.context;
            DownloadInfo downloadInfo2 = this.info;
            StatsReporter.reportCancel(context, downloadInfo2.downloadId, downloadInfo2.url, downloadInfo2.title);
        }
    }

    /**
     * Reads the headers. When CacheJsonCodec does not match the content type and file name, it may
     * also rewrite the file extension and then registers the download. When the codec does match,
     * only the headers are read.
     */
    public final void handleSuccess(HttpURLConnection httpURLConnection) {
        readResponseHeaders(httpURLConnection);
        if (!CacheJsonCodec.DEFAULT.matchesQuery(this.info.contentType, this.info.fileName)) {
            // Replaces the file extension with the one matching the served mime type.
            if (SettingsStore.getInstance(this.context.getApplicationContext()).enabled && ((this.attempts > 1 && !TextUtils.equals(this.info.contentType, this.mimeType)) || (this.info.fileUri != null && this.info.fileUri.endsWith(MatrixConfig.getMatrixValue(""))))) {
                // This runs only when the settings flag is on and either a retried request got a
                // different mime type or the file URI ends with the configured suffix.
                if (!TextUtils.isEmpty(this.mimeType)) {
                    String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(this.mimeType);
                    // Null or empty extensions are skipped, as are two configured values. For
                    // these the existing name is kept.
                    if (!(extensionFromMimeType == null || extensionFromMimeType.length() == 0 || MatrixConfig.getMatrixValue("").equals(extensionFromMimeType) || MatrixConfig.getMatrixValue("").equals(extensionFromMimeType))) {
                        // Keeps the URI up to and including the last separator and appends the new
                        // extension. The stored contentType then follows the served mime type.
                        int lastIndexOf = this.info.fileUri.lastIndexOf(MatrixConfig.getMatrixValue(""));
                        DownloadInfo downloadInfo = this.info;
                        StringBuilder sb = new StringBuilder();
                        sb.append(this.info.fileUri.substring(0, lastIndexOf + 1));
                        sb.append(extensionFromMimeType);
                        downloadInfo.fileUri = sb.toString();
                        this.info.contentType = this.mimeType;
                    }
                }
            }
            // Fallback for when the extension rewrite did not run: an unset contentType takes the
            // response's mime type.
            if (TextUtils.isEmpty(this.info.contentType) && !TextUtils.isEmpty(this.mimeType)) {
                this.info.contentType = this.mimeType;
            }
            // The value returned by the database insert replaces info.fileName.
            this.info.fileName = DownloadDatabase.insert(this.context, this.info.url, this.info.fileUri, null, null, this.info.contentType, this.info.description, this.info.contentLength, this.listener);
        }
    }

    /**
     * Used only just before the 503 failure path. A missing or unparsable header gives -1, which
     * is clamped to 0, so expectedSize is never negative.
     */
    public final void readExpectedSize(HttpURLConnection httpURLConnection) {
        this.info.expectedSize = httpURLConnection.getHeaderFieldInt(MatrixConfig.getMatrixValue(""), -1);
        DownloadInfo downloadInfo = this.info;
        if (downloadInfo.expectedSize < 0) {
            downloadInfo.expectedSize = 0;
        }
    }

    /**
     * Copies each stored header pair whose name and value are both non-empty. The cookie header is
     * added only if those pairs did not already set it, so a caller-supplied value wins. The last
     * header is set rather than added, replacing any same-named value.
     */
    public final void addRequestHeaders(HttpURLConnection httpURLConnection) {
        Iterator<Pair<String, String>> it = this.info.getHeaders().iterator();
        while (it.hasNext()) {
            Pair next = it.next();
            if (!TextUtils.isEmpty((CharSequence) next.second) && !TextUtils.isEmpty((CharSequence) next.first)) {
                httpURLConnection.addRequestProperty((String) next.first, (String) next.second);
            }
        }
        if (httpURLConnection.getRequestProperty(MatrixConfig.getMatrixValue("")) == null) {
            httpURLConnection.addRequestProperty(MatrixConfig.getMatrixValue(""), getCookieHeader());
        }
        httpURLConnection.setRequestProperty(MatrixConfig.getMatrixValue(""), MatrixConfig.getMatrixValue(""));
    }

    @Override
    public void run() {
        DownloadException failure;
        try {
            URL url;
            try {
                String str = "";
                // When the codec matches and an encoded URL exists, a key derived from it becomes
                // the request URL; otherwise info.url is used.
                if (CacheJsonCodec.DEFAULT.matchesQuery(this.info.contentType, this.info.fileName) && !TextUtils.isEmpty(this.info.encodedUrl)) {
                    String keyOf = CacheJsonCodec.DEFAULT.keyOf(this.info.encodedUrl);
                    if (!TextUtils.isEmpty(keyOf)) {
                        str = keyOf;
                    }
                }
                if (TextUtils.isEmpty(str)) {
                    str = this.info.url.toString();
                }
                // Spaces are replaced before parsing, and the cleaned string is written back to
                // info.url. A malformed result fails with 400.
                this.info.url = str.replace(" ", MatrixConfig.getMatrixValue(""));
                url = new URL(this.info.url);
            } catch (MalformedURLException e) {
                throw new DownloadException(400, e);
            }
            while (true) {
                // The check runs before the increment, so attempts 0 through 6 pass and open at
                // most seven connections. On the eighth pass, 7 >= 7 throws 497.
                if (this.attempts++ >= 7) {
                    throw new DownloadException(497, MatrixConfig.getMatrixValue(""));
                }
                HttpURLConnection httpURLConnection = null;
                try {
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                    // Redirects are handled manually so that each hop counts as an attempt and
                    // redirectUrl can be recorded.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setConnectTimeout(SyncConfig.getTimeoutMillis(this.context));
                    httpURLConnection.setReadTimeout(SyncConfig.getPollMillis(this.context));
                    addRequestHeaders(httpURLConnection);
                    int responseCode = httpURLConnection.getResponseCode();
                    this.statusCode = responseCode;
                    if (responseCode == 200) {
                        if (this.info.contentLength >= -1) {
                            StatsReporter.reportError(this.context, this.info.downloadId, this.info.url, this.info.title);
                        }
                        handleSuccess(httpURLConnection);
                        this.info.finish();
                        return;
                    }
                    // The target header is resolved against the current URL, so relative locations
                    // work. Only 301 makes the new URL permanent in info.url; the other redirects
                    // change just the loop's URL and redirectUrl.
                    if (responseCode == 307 || responseCode == 301 || responseCode == 302 || responseCode == 303) {
                        String headerField = httpURLConnection.getHeaderField(MatrixConfig.getMatrixValue(""));
                        URL url3 = new URL(url, headerField);
                        String replace = url3.toString().replace(" ", MatrixConfig.getMatrixValue(""));
                        url = new URL(replace);
                        this.info.redirectUrl = replace;
                        if (responseCode == 301) {
                            this.info.url = url.toString();
                        }
                        continue;
                    }
                    // A 403 while either of two request headers is non-empty pauses and loops
                    // again, which uses up an attempt. Any other 403 falls through to the 503
                    // branch below.
                    if (responseCode == 403 && (!TextUtils.isEmpty(httpURLConnection.getRequestProperty(MatrixConfig.getMatrixValue(""))) || !TextUtils.isEmpty(httpURLConnection.getRequestProperty(MatrixConfig.getMatrixValue(""))))) {
                        this.info.pauseForRetry();
                        continue;
                    }
                    if (responseCode == 500) {
                        throw new DownloadException(500, httpURLConnection.getResponseMessage());
                    }
                    if (responseCode == 403 || responseCode == 503) {
                        readExpectedSize(httpURLConnection);
                        throw new DownloadException(503, httpURLConnection.getResponseMessage());
                    }
                    // Throws a DownloadException for any other status.
                    DownloadException.forCode(responseCode, httpURLConnection.getResponseMessage());
                } catch (IOException e) {
                    StatsReporter.reportUrl(e.getMessage());
                    e.printStackTrace();
                    throw new DownloadException(495, e);
                } finally {
                    // Runs on every exit from the pass, including continue and return, so each
                    // connection is released before the next one opens.
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            }
        } catch (DownloadException e) {
            failure = e;
        } catch (Throwable th) {
            this.info.fail(491, this.statusCode, th.getMessage());
            return;
        }
        int code = failure.getCode();
        this.info.fail(code, this.statusCode, failure.getMessage());
    }
}
