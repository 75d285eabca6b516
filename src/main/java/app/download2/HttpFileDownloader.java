/*
 * Downloads one URL asynchronously with a shared OkHttp client and hands the result to a
 * DownloadCallback. download builds a GET request and enqueues it, with a new instance as the
 * OkHttp callback. onResponse writes a successful body to a temporary file beside the target. It
 * lets the callback verify that file and, once accepted, replaces the target and reports
 * completion. The callback's resume offset decides whether the whole body or only a fixed number
 * of bytes is copied.
 */
package app.download2;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

public class HttpFileDownloader implements Callback {
    public static OkHttpClient client;
    public final File targetFile;
    public final String url;
    public final DownloadCallback listener;

    public HttpFileDownloader(String url, File targetFile, DownloadCallback listener) {
        this.url = url;
        this.targetFile = targetFile;
        this.listener = listener;
    }

    /**
     * Created on first use and kept in the static field, so every later download reuses one client
     * and its connection pool.
     */
    public static OkHttpClient getClient() {
        if (null == client) {
            client = new OkHttpClient
                    .Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .followRedirects(true)
                    .retryOnConnectionFailure(true)
                    .build();
        }
        return client;
    }

    public static void download(Context context, String url, File targetFile, DownloadCallback listener) {
        Request request = new Request.Builder().url(url).build();

        OkHttpClient client = getClient();
        client.newCall(request).enqueue(new HttpFileDownloader(url, targetFile, listener));
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            // The temporary file is created in the target's own directory, so the later renameTo
            // moves it within that directory.
            File tmpFile = File.createTempFile(targetFile.getName(), app.ai.picture.MatrixConfig.getMatrixValue(""), targetFile.getParentFile());

            // With no listener the offset is 0, which means the whole body is copied.
            int offset = null == listener ? 0 : listener.getResumeOffset();

            ResponseBody body = response.body();
            BufferedSink sink = Okio.buffer(Okio.sink(tmpFile));
            // Okio's write(source, byteCount) copies exactly offset bytes and throws if the body
            // ends sooner. For example, an offset of 4096 copies the first 4096 bytes only.
            if (offset > 0) {
                sink.write(body.source(), offset);
            } else {
                sink.writeAll(body.source());
            }

            sink.close();
            response.close();

            // When an offset was used, a temporary file whose length differs from it is deleted,
            // and no callback runs.
            if (offset > 0 && offset != tmpFile.length()) {
                tmpFile.delete();
                return;
            }
            // Nothing replaces the target unless a listener exists and verify accepts the file.
            // The old target is deleted first so renameTo can take its place.
            if (null != listener && listener.verify(url, tmpFile)) {
                targetFile.delete();
                tmpFile.renameTo(targetFile);
                listener.onDownloaded(url, targetFile);
            }

            // Deletes the temporary file when it was rejected. After a successful rename, nothing
            // remains at the temporary path.
            tmpFile.delete();
        }
    }

    /**
     * Supplied by the caller. verify decides whether a download is kept. getResumeOffset gives the
     * byte count to copy, where 0 or less copies everything. onDownloaded receives the final
     * target file.
     */
    public interface DownloadCallback {
        boolean verify(String url, File file);

        int getResumeOffset();

        void onDownloaded(String url, File file);
    }
}
