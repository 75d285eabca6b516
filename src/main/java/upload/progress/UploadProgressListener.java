/*
 * Retrofit callback extended with upload progress and a success hook; UploadRequestBody reports
 * its progress to it.
 */
package upload.progress;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

public interface UploadProgressListener<T> extends Callback<T> {
    void onProgress(long totalLength, long bytesWritten);

    void onResponse(Call<T> call, Response<T> response);

    void onFinish(Call<T> call, Response<T> response);

    public final class Callbacks {
        public static <T> void notifyProgress(UploadProgressListener<T> uploadProgressListener, long totalSize, long currentSize) {
        }

        /**
         * Helper for implementations: a successful response goes to onFinish, and any other status
         * goes to onFailure with the HTTP status message as the Throwable's message. Through this
         * helper, onFinish sees only successful responses.
         */
        public static <T> void onResponse(UploadProgressListener<T> uploadProgressListener, Call<T> call, Response<T> response) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
            if (response.isSuccessful()) {
                uploadProgressListener.onFinish(call, response);
            } else {
                uploadProgressListener.onFailure(call, new Throwable(response.message()));
            }
        }

        /**
         * Only checks its arguments, so implementations that route here do nothing on success.
         */
        public static <T> void onFinish(UploadProgressListener<T> uploadProgressListener, Call<T> call, Response<T> response) {
            Intrinsics.checkNotNullParameter(call, "call");
            Intrinsics.checkNotNullParameter(response, "response");
        }
    }
}
