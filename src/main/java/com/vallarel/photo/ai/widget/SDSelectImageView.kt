/*
 * A card that shows an upload button, or, once an image path is known, shows that image as a
 * circular avatar next to a generate button. The path starts from the value saved under
 * "avatarPathPicture" and can be replaced through setAvatarPath. setCallbacks has to run before
 * any pick, since pickPhoto does nothing without an activity. The view never starts the picker
 * itself; it hands the built intent to the listener. showLoading locks all three controls, and
 * only updateView, reached through refresh or setAvatarPath, unlocks them.
 */
package com.vallarel.photo.ai.widget

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ui.support.ImageLoader
import app.datastore.DataStoreHelper
import com.common.utils.AppUtils
import com.vallarel.photo.ai.func.pickphoto.PickPhotoActivity
import app.data.type.MediaKind
import app.util.PermissionHelper
import com.quaterel.qhy.R
import com.melvozo.picpik.aigpt.cn.databinding.ViewSdEditSelectImageBinding
import com.tbruyelle.rxpermissions2.RxPermissions

class SDSelectImageView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {
    private var listener: SelectListener? = null
    private var avatarPath = ""

    private var activity: AppCompatActivity? = null
    private lateinit var binding: ViewSdEditSelectImageBinding

    init {
        binding = ViewSdEditSelectImageBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
        AppUtils.setOnClick(binding.btUpload) {
            pickPhoto()
        }
        AppUtils.setOnClick(binding.btGenerate) {
            // The generate button is shown only when a path exists, so this normally passes a
            // non-empty path.
            listener?.onImagePicked(if (avatarPath.isEmpty()) "" else avatarPath)
        }
        AppUtils.setOnClick(binding.llAvatar) {
            this.pickPhoto()
        }
        avatarPath = DataStoreHelper.instance.readString("avatarPathPicture", "")
        updateView()
    }

    fun refresh() {
        this.updateView()
    }

    fun setAvatarPath(path: String) {
        this.avatarPath = path
        this.updateView()
    }

    /**
     * Clears any loading state first, then picks the layout based on whether avatarPath is empty.
     */
    private fun updateView() {
        binding.btUpload.isClickable = true
        binding.btGenerate.isClickable = true
        binding.llAvatar.isClickable = true
        binding.pbUploading.visibility = View.GONE
        binding.btGenerate.text = context.getString(R.string.ge)
        if (avatarPath.isNotEmpty()) {
            binding.apply {
                this.btUpload.visibility = View.GONE
                this.btGenerate.visibility = View.VISIBLE
                this.llAvatar.visibility = View.VISIBLE
                ImageLoader.loadCircleUrl(context, avatarPath, this.ivAvatar, null, null)
            }
        } else {
            binding.apply {
                this.btUpload.visibility = View.VISIBLE
                this.btGenerate.visibility = View.GONE
                this.llAvatar.visibility = View.GONE
            }
        }
    }

    @SuppressLint("CheckResult")
    fun pickPhoto(selectPictureFromType: MediaKind = MediaKind.PICTURE_SD) {
        activity?.apply {
            // From Android 10 on, the picker intent is built without a runtime storage request.
            // Older versions first ask for read and write storage access.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val intent = PickPhotoActivity.createIntent(this, selectPictureFromType)
                listener?.onIntentReady(intent)
            } else {
                RxPermissions(this).request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe {
                    if (it) {
                        val intent = PickPhotoActivity.createIntent(this, selectPictureFromType)
                        listener?.onIntentReady(intent)
                    } else {
                        // On refusal the request goes to PermissionHelper, and no intent reaches
                        // the listener.
                        PermissionHelper.INSTANCE.request(this)
                    }
                }
            }
        }
    }

    //推送图片挑选
    fun pickPushPhoto() {
        pickPhoto(MediaKind.PICTURE_PUSH)
    }

    /**
     * The activity is needed both to build the picker intent and to host the permission request.
     */
    fun setCallbacks(activity: AppCompatActivity, listener: SelectListener) {
        this.activity = activity
        this.listener = listener
    }

    interface SelectListener {
        fun onIntentReady(intent: Intent)

        fun onImagePicked(imagePath: String)
    }

    fun showLoading() {
        binding.pbUploading.visibility = View.VISIBLE
        binding.btGenerate.text = context.getString(R.string.x6)
        binding.btUpload.isClickable = false
        binding.btGenerate.isClickable = false
        binding.llAvatar.isClickable = false
    }
}
