// Stand-in for the hooks that the app's PictureSelector fork (based on v3.10.x) adds to
// PictureSelectionModel and which upstream v3.11.1 (the library in the pom) has no counterpart for:
// the face check run on an album pick, and the click on the video picker's select button.
// Upstream never calls them: the hooks are only held here for the selector being built.
package com.luck.picture.lib.basic

import android.content.Context
import android.view.View

/** The fork's answer to a face check: whether a face was found, the message to show, whether the score exceeds the limit. */
fun interface OnFaceCheckCallback {
    fun onResult(hasFace: Boolean, message: String?, exceedsLimit: Boolean)
}

/** The fork's face check hook, run with the picked image's path before the pick is returned. */
fun interface OnFaceCheckInterceptListener {
    fun onFaceCheck(context: Context, path: String, callback: OnFaceCheckCallback?)
}

object PictureSelectorForkHooks {
    var faceCheckInterceptListener: OnFaceCheckInterceptListener? = null
    var selectClickListener: View.OnClickListener? = null
}

fun PictureSelectionModel.setFaceCheckInterceptListener(listener: OnFaceCheckInterceptListener?): PictureSelectionModel {
    PictureSelectorForkHooks.faceCheckInterceptListener = listener
    return this
}

fun PictureSelectionModel.setSelectClickListener(listener: View.OnClickListener?): PictureSelectionModel {
    PictureSelectorForkHooks.selectClickListener = listener
    return this
}
