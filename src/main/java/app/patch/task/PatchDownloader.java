/*
 * Downloads a patch file with OkHttp and hands it on only when its digest matches the expected
 * value. download lazily creates a default scheduler. The scheduler wraps each request in a
 * DownloadTask and runs it on a Bolts background thread, holding a single slot so that only one
 * task is in flight. A task writes the response body to the target file while feeding the same
 * bytes to a MessageDigest, then compares the hex result with the spec's value. It tries up to
 * three times and calls the FileCallback only on a match.
 */
package app.patch.task;

import app.ai.picture.MatrixConfig;
import android.annotation.SuppressLint;
import android.os.SystemClock;

import app.net.http2.StreamUtils;
import app.util.HexUtil;
import app.patch.callback.DownloadSpec;
import app.patch.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressLint("LongLogTag")
public final class PatchDownloader {
    /**
     * Created on the first download if nothing else has set it; any DownloadScheduler can be
     * assigned instead.
     */
    public static DownloadScheduler scheduler;

    public static void download(DownloadSpec spec, File file, FileCallback callback) {
        if (scheduler == null) {
            scheduler = new DefaultDownloadScheduler();
        }

        scheduler.schedule(spec, file, callback);
    }

    public static final class DefaultDownloadScheduler implements DownloadScheduler {
        /**
         * Holds the running task; null means the slot is free.
         */
        public final AtomicReference<DownloadTask> waitingDownload = new AtomicReference<>(null);
        public final OkHttpClient client;

        public DefaultDownloadScheduler() {
            client = new OkHttpClient.Builder()
                    .build();
        }

        // Only one download runs at a time; the slot is released when it finishes.
        @Override
        public final void schedule(DownloadSpec spec, File file, FileCallback callback) {
            final DownloadTask task = new DownloadTask(client, spec, file, callback);
            // If another task holds the slot, compareAndSet fails and this request is dropped
            // rather than queued, so its callback is never called.
            if (waitingDownload.compareAndSet(null, task)) {
                bolts.Task.callInBackground(task)
                        .continueWith(new bolts.Continuation() {
                            @Override
                            public final Object then(bolts.Task finished) {
                                // Compares against this task so it can only clear its own entry;
                                // continueWith runs whether the task returned or threw.
                                waitingDownload.compareAndSet(task, null);
                                return null;
                            }
                        });
            }
        }
    }

    public interface DownloadScheduler {
        void schedule(DownloadSpec spec, File file, FileCallback callback);
    }

    public static final class DownloadTask implements Callable {
        public OkHttpClient client;
        public DownloadSpec source;
        public final File target;
        public FileCallback callback;

        private static final int MAX_TRY = 3;

        public DownloadTask(OkHttpClient client, DownloadSpec source, File target, FileCallback callback) {
            this.client = client;
            this.source = source;
            this.target = target;
            this.callback = callback;
        }

        public final boolean doDownload() {
            MessageDigest digest;
            InputStream inputStream = null;
            FileOutputStream outputStream = null;

            try {
                // The algorithm name comes from config; an unknown name throws
                // NoSuchAlgorithmException, which is reported and counts as a failed try.
                final String algorithm = MatrixConfig.getMatrixValue("");
                digest = MessageDigest.getInstance(algorithm);
                // Opening the stream truncates earlier contents, so each retry rewrites the file
                // from the start.
                outputStream = new FileOutputStream(target);
                Request.Builder builder = new Request.Builder();
                final String url = source.getUrl();
                Request req = builder.url(url).build();
                Call call = client.newCall(req);
                Response response = call.execute();
                final ResponseBody body = response.body();
                inputStream = body.byteStream();
                final int max = 1024;
                byte[] buffer = new byte[max];
                // read returns -1 at end of stream; the > 0 test also stops on a zero-length read.
                for (int count; (count = inputStream.read(buffer)) > 0;) {
                    outputStream.write(buffer, 0, count);
                    digest.update(buffer, 0, count);
                }

                byte[] result = digest.digest();

                String md5 = null;
                md5 = HexUtil.toHex(result);

                final String expected = source.getMd5();
                // The comparison is case-sensitive and a null expected value never matches, so
                // either case fails the attempt.
                boolean md5valid = md5 != null && md5.equals(expected);

                return md5valid;
            }
            catch (IOException | NoSuchAlgorithmException e) {
                // IO and algorithm errors are reported with their message; other exceptions, such
                // as a null response body, fall silently to the next catch.
                StatsReporter.reportError(MatrixConfig.getMatrixValue(""), e.getMessage());
            }
            catch (Exception ex) {
                // any other failure counts as a failed attempt
            }
            finally {
                // Both streams are closed on every path, including the successful return.
                if (outputStream != null) {
                    StreamUtils.closeOutput(outputStream);
                }
                if (inputStream != null) {
                    StreamUtils.closeInput(inputStream);
                }
            }

            // Reached only after an exception was caught.
            return false;
        }

        // Retries with a growing delay before reporting the file.
        @Override
        public final Object call() {
            boolean result = false;

            for (int i = 0; i < MAX_TRY; ++i) {
                result = doDownload();
                if (result) {
                    break;
                }
                final int second = 1000;
                // Sleeps 1 s after the first failure, 2 s after the second and 3 s after the
                // third, so three failures hold the thread about 6 s in total.
                SystemClock.sleep(second * (i + 1));
            }

            // On success the callback runs on this background thread, with target holding the
            // verified bytes.
            if (result) {
                callback.onFileReady(target);
            }

            return null;
        }
    }
}
