/*
 * Single entry point for face checks on a photo; it passes all its arguments unchanged to the
 * detector utility, which runs the check and calls back.
 */
package app.core.util

import android.content.Context
import android.net.Uri

/**
 * Face check of a photo before it is used: the photo is compressed and sent to the server's face
 * detection (see [FaceDetectorTencentSdkUtils]); the callback gets the result on success or not.
 */
object FaceDetector {

    @JvmStatic
    val instance: FaceDetector
        get() = this

    /**
     * @param path the photo's file path (read for the size check)
     * @param uri the photo's content uri, used instead of the path when given
     * @param key the source reported with the result (camera, album, ...)
     * @param needCheckSize whether photos under 128 px are refused before the upload
     */
    fun detectFace(
        context: Context,
        path: String,
        uri: Uri?,
        key: String?,
        needCheckSize: Boolean,
        callback: (FaceDetectResult) -> Unit,
    ) {
        // No work happens here; the size check, the upload and the timing of the callback all
        // belong to the called utility.
        FaceDetectorTencentSdkUtils.detector(context, path, uri, key, needCheckSize, callback)
    }
}
