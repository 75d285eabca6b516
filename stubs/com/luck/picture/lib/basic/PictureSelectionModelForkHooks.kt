// Stand-in for the hooks that the app's PictureSelector fork (based on v3.10.x) adds to
// PictureSelectionModel and which upstream v3.11.1 (the library in the pom) has no counterpart for:
// the face check run on an album pick, and the click on the video picker's select button.
// The face check is run through upstream's public listeners (select filter and limit tips): a
// picked photo is held while the hook checks it and is returned only when the hook finds a face;
// otherwise the hook's message shows and the album stays open. The select click hook is only held.
package com.luck.picture.lib.basic

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.config.SelectLimitType
import com.luck.picture.lib.config.SelectorConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnSelectFilterListener
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener
import com.luck.picture.lib.manager.SelectedManager
import com.luck.picture.lib.utils.ToastUtils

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
    val check = listener?.let { FaceCheckOnPick(it) }
    setSelectFilterListener(check)
    setSelectLimitTipsListener(check)
    return this
}

fun PictureSelectionModel.setSelectClickListener(listener: View.OnClickListener?): PictureSelectionModel {
    PictureSelectorForkHooks.selectClickListener = listener
    return this
}

/**
 * Upstream asks the select filter first when a photo is picked; a refused photo goes to the limit
 * tips listener (type "not supported") with the selector's context. Every photo is refused there
 * until the hook has answered for it: with a face, the photo is picked again, now let through, and
 * returned the way a single direct-return pick is (compressed first when an engine is set).
 */
private class FaceCheckOnPick(private val listener: OnFaceCheckInterceptListener) :
    OnSelectFilterListener, OnSelectLimitTipsListener {

    private val main = Handler(Looper.getMainLooper())
    private var passed: LocalMedia? = null

    override fun onSelectFilter(media: LocalMedia): Boolean {
        if (passed === media) {
            passed = null
            return false
        }
        return true
    }

    override fun onSelectLimitTips(context: Context, media: LocalMedia?, config: SelectorConfig, limitType: Int): Boolean {
        if (limitType != SelectLimitType.SELECT_NOT_SUPPORT_SELECT_LIMIT || media == null) {
            return false
        }
        listener.onFaceCheck(context, media.realPath) { hasFace, message, _ ->
            main.post {
                if (hasFace) {
                    passed = media
                    pick(context, media, config)
                } else if (!message.isNullOrEmpty()) {
                    ToastUtils.showToast(context, message)
                }
            }
        }
        return true
    }

    private fun pick(context: Context, media: LocalMedia, config: SelectorConfig) {
        val fragment = (context as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.firstOrNull { it is PictureCommonFragment && it.isAdded } as PictureCommonFragment? ?: return
        config.selectedResult.clear()
        if (fragment.confirmSelect(media, false) != SelectedManager.ADD_SUCCESS) {
            return
        }
        val result = ArrayList(config.selectedResult)
        if (fragment.checkCompressValidity()) {
            fragment.onCompress(result)
        } else {
            fragment.onResultEvent(result)
        }
    }
}
