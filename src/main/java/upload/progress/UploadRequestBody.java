/*
 * Wraps an OkHttp RequestBody so each chunk written to the network is counted and reported to an
 * UploadProgressListener. Length and content type come straight from the wrapped body. writeTo
 * inserts ProgressSink between the wrapped body and OkHttp's sink.
 */
package upload.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import kotlin.jvm.internal.Intrinsics;

public final class UploadRequestBody<T> extends RequestBody {

    public final RequestBody requestBody;

    public final UploadProgressListener<T> callback;

    public BufferedSink sink;

    public UploadRequestBody(RequestBody requestBody, UploadProgressListener<T> callback) {
        Intrinsics.checkNotNullParameter(requestBody, "requestBody");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.requestBody = requestBody;
        this.callback = callback;
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // A fresh ProgressSink is made on every call, so a repeated write starts counting from
        // zero again.
        this.sink = Okio.buffer(new ProgressSink(sink, this.callback, this));
        requestBody.writeTo(this.sink);
        // Flushing pushes the last buffered bytes through ProgressSink; without it they could stay
        // in the buffer, unsent and uncounted.
        this.sink.flush();
    }

    public static final class ProgressSink<T> extends ForwardingSink {

        public final UploadProgressListener<T> callback;
        public long bytesWritten;
        public final UploadRequestBody<T> requestBody;
        public long totalLength;

        public ProgressSink(Sink sink, UploadProgressListener<T> callback, UploadRequestBody<T> requestBody) {
            super(sink);
            Intrinsics.checkNotNullParameter(sink, "sink");
            Intrinsics.checkNotNullParameter(callback, "callback");
            Intrinsics.checkNotNullParameter(requestBody, "requestBody");
            this.callback = callback;
            this.requestBody = requestBody;
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            Intrinsics.checkNotNullParameter(source, "source");
            // Bytes are forwarded first, so progress is reported only for data already passed
            // downstream. An exception from this write propagates and skips the report.
            super.write(source, byteCount);
            try {
                // The length is fetched on the first write, and fetched again on later writes
                // while it reads 0. An unknown length of -1 is kept and passed on as is.
                if (this.totalLength == 0) {
                    this.totalLength = this.requestBody.contentLength();
                }
                // Example: a 10000-byte body written in chunks of 8192 and 1808 reports (10000,
                // 8192), then (10000, 10000).
                this.bytesWritten += byteCount;
                this.callback.onProgress(this.totalLength, this.bytesWritten);
            } catch (Throwable th) {
                // A failing progress listener does not stop the upload.
            }
        }
    }
}
