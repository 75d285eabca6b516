package upload.progress;

import f0.d;
import f0.f_2;
import f0.t_2;

import v.e0.d.Intrinsics;

public interface UploadProgressListener<T> extends f_2<T> {
    void onProgress(long totalLength, long bytesWritten);

    void onResponse(d<T> call, t_2<T> response);

    public final class Callbacks {
        public static <T> void notifyProgress(UploadProgressListener<T> uploadProgressListener, long totalSize, long currentSize) {
        }

        public static <T> void handleResponse(UploadProgressListener<T> uploadProgressListener, d<T> call, t_2<T> response) {
            Intrinsics.f(call, "call");
            Intrinsics.f(response, "response");
            if (response.d()) {
                uploadProgressListener.onResponse(call, response);
            } else {
                uploadProgressListener.c(call, new Throwable(response.e()));
            }
        }

        public static <T> void onFinish(UploadProgressListener<T> uploadProgressListener, d<T> call, t_2<T> response) {
            Intrinsics.f(call, "call");
            Intrinsics.f(response, "response");
        }
    }
}
