/*
 * Runs a face check on a picked image and reports the outcome as a FaceDetectResult through a
 * single callback. detector optionally rejects images under 128 pixels on either side, reading
 * only their bounds, then hands the image to compressImage. Luban writes the compressed copy to a
 * cache directory, FileCallback passes its path back, and that file is uploaded to the detection
 * endpoint. DetectResponseCallback turns the server's score or error code into the final result. A
 * non-null uri takes precedence over path at every stage, and a failure at any stage yields a
 * failed result with no image path.
 */
package app.core.util

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.TextUtils
import app.ai.network.ApiUrls
import app.analytics.Analytics
import app.net.request2.HttpClient
import com.common.utils.U
import com.quaterel.qhy.R
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object FaceDetectorTencentSdkUtils {

    /**
     * The SupervisorJob keeps one failed detection from cancelling the scope, so later launches
     * still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun compressImage(
        context: Context,
        path: String,
        uri: Uri?,
        callback: (String?) -> Unit,
    ) {
        // Setting ignoreBy to 0 removes Luban's size threshold, so every image is compressed, even
        // a small one.
        Luban
            .with(context)
            .setTargetDir(
                FileHelper.getOrCreateDirectory(context, "selectFileCache")?.absolutePath,
            )
            .ignoreBy(0)
            .setCompressListener(FileCallback(callback))
            .also {
                // The uri is used when given, so the path is only a fallback.
                if (uri != null) {
                    it.load(uri)
                } else {
                    it.load(path)
                }
            }
            .launch()
    }

    /**
     * Results are a pass carrying the compressed image path, a fail carrying advice or a message,
     * or a bare fail with no message.
     */
    fun detector(
        context: Context,
        path: String, // the size check reads the uri when given, else this path
        uri: Uri?,
        key: String?,
        needCheckSize: Boolean,
        callback: (FaceDetectResult) -> Unit,
    ) {
        // With neither a uri nor a path there is nothing to read, so a bare failure is posted on
        // the main thread.
        if (uri == null && TextUtils.isEmpty(path)) {
            scope.launch(Dispatchers.Main) {
                callback.invoke(FaceDetectResult(false, null, null, 0, null))
            }
            return
        }
        if (needCheckSize) {
            val options = BitmapFactory.Options()
            // Only width and height are decoded here, so no pixel memory is allocated for the size
            // check.
            options.inJustDecodeBounds = true
            if (uri != null) {
                // If the stream cannot be opened or decoded, the bounds stay below 128 and the
                // image is rejected as too small.
                runCatching {
                    context.contentResolver.openInputStream(uri)?.use {
                        BitmapFactory.decodeStream(it, null, options)
                    }
                }
            } else {
                BitmapFactory.decodeFile(path, options)
            }
            val imageWidth = options.outWidth
            val imageHeight = options.outHeight
            // Both sides must be at least 128 pixels; for example, a 200 by 127 image fails on its
            // height.
            if (imageWidth < 128 || imageHeight < 128) {
                val message = U.getString(R.string.ho)
                callback.invoke(FaceDetectResult(false, message, null, 0, null))
                return
            }
        }
        scope.launch {
            try {
                // Compression reports a null path on error, and an empty path is also treated as
                // failure.
                compressImage(context, path, uri) { compressPath ->
                    if (compressPath.isNullOrEmpty()) {
                        callback.invoke(FaceDetectResult(false, null, null, 0, null))
                        return@compressImage
                    }
                    // The upload sends the compressed copy, not the source, with no extra form
                    // fields.
                    HttpClient.INSTANCE.uploadFileWithLogin(
                        ApiUrls.getDetectFaceUrl(),
                        File(compressPath),
                        HashMap(),
                        FaceDetectorResponse::class.java,
                        DetectResponseCallback(key, callback, compressPath), true
                    )
                }
            } catch (e: Exception) {
                // This catches only exceptions thrown while compression is being started and
                // reports them as a failure on the main thread.
                scope.launch(Dispatchers.Main) {
                    callback.invoke(FaceDetectResult(false, null, null, 0, null))
                }
            }
        }
    }

    /**
     * Adapts Luban's listener to one nullable-path callback: the absolute path on success, null on
     * error.
     */
    private class FileCallback(private val callback: (String?) -> Unit) : OnNewCompressListener {
        override fun onStart() {}

        override fun onSuccess(source: String?, compressFile: File?) {
            callback.invoke(compressFile?.absolutePath)
        }

        override fun onError(source: String?, e: Throwable?) {
            callback.invoke(null)
        }
    }

    /**
     * Keeps the compressed path so that a passing result can hand that file back to the caller.
     */
    private class DetectResponseCallback(
        private val key: String?,
        private val callback: (FaceDetectResult) -> Unit,
        private val imagePath: String,
    ) : HttpClient.Callback2<FaceDetectorResponse> {

        override fun onSuccess(response: FaceDetectorResponse) {
            Analytics.logEvent(
                eventName = "face_detect_success",
                messageKey = key,
                score = response.getScore(),
            )
            // With a pass score of 75, a score of 80 passes with the score field set to 0, while a
            // score of 70 fails and carries the advice and the score 70.
            if (response.getScore() >= response.getPassScore()) {
                callback.invoke(
                    FaceDetectResult(
                        true,
                        null,
                        imagePath,
                        0,
                        response.getFaceAttributesInfo(),
                    ),
                )
            } else {
                callback.invoke(
                    FaceDetectResult(
                        false,
                        response.getAdvice(),
                        null,
                        response.getScore(),
                        response.getFaceAttributesInfo(),
                    ),
                )
            }
        }

        override fun onFailure(code: Int, message: String) {
            Analytics.logEvent(
                eventName = "face_detect_fail",
                messageKey = key,
                error = "$code",
                message = message,
            )
            // for codes 1, 2 and 3 the image is passed on without a detection result
            if (code == 1 ||
                code == 2 ||
                code == 3
            ) {
                callback.invoke(FaceDetectResult(true, null, imagePath, 0, null))
            } else {
                // Any other error code gives a bare failure with no image.
                callback.invoke(FaceDetectResult(false, null, null, 0, null))
            }
        }
    }
}
