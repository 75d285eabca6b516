package upload.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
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
    public void writeTo(BufferedSink sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        Unit obj;
        try {
            Result.Companion companion = Result.Companion;
            this.sink = Okio.buffer(new ProgressSink(sink, this.callback, this));
            BufferedSink bufferedSink = this.sink;
            if (bufferedSink != null) {
                requestBody.writeTo(bufferedSink);
                bufferedSink.flush();
                obj = Unit.INSTANCE;
            } else {
                obj = null;
            }
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(th);
            UploadRequestBody.<RuntimeException>rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void rethrow(Throwable th) throws E {
        throw (E) th;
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
            Unit obj;
            super.write(source, byteCount);
            try {
                Result.Companion companion = Result.Companion;
                if (this.totalLength == 0) {
                    this.totalLength = this.requestBody.contentLength();
                }
                this.bytesWritten += byteCount;
                this.callback.onProgress(this.totalLength, this.bytesWritten);
                obj = Unit.INSTANCE;
                } catch (Throwable th) {
                Result.Companion companion = Result.Companion;
                ResultKt.createFailure(th);
            }
        }
    }
}
