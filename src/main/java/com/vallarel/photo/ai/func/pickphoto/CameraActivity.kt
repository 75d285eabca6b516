/*
 * Runs a camera screen that previews, takes a photo through CaptureViewModel, lets the user
 * confirm or retake it, and hands the result back to the caller. The view model's captureState
 * LiveData drives the screen: each value is kept in cameraState, and the button handlers read that
 * field to decide whether a tap shoots, confirms, retakes or leaves. Permissions are requested in
 * onCreate, and the preview starts from onResume or after a grant. Two coroutines animate text:
 * tips rotate every 3 seconds unless isShooting is set, and loading() cycles dots while processing
 * runs.
 */
package com.vallarel.photo.ai.func.pickphoto

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.hardware.Camera
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import com.common.utils.AppUtils
import app.analytics.Analytics
import app.config4.RemoteConfig
import app.data.type.MediaKind
import app.camera.capture.CaptureState
import app.camera.capture.CaptureViewModel
import app.recent.dialog.PermissionDialog
import com.vallarel.photo.ai.func.pickphoto.model.PickedPhoto
import app.core.util.ScreenUtil
import com.quaterel.qhy.R
import com.melvozo.picpik.aigpt.cn.databinding.ActivityCameraBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.gyf.immersionbar.ImmersionBar

class CameraActivity : BaseActivity() {

    /**
     * Inflated on first access in setContentView, so later view lookups in onCreate see the same
     * hierarchy.
     */
    private val binding by lazy {
        ActivityCameraBinding.inflate(layoutInflater)
    }

    /**
     * Set when a shot starts and cleared when the state returns to READY; while true the tip loop
     * leaves photoTips alone so detection messages stay visible.
     */
    private var isShooting = false

    /**
     * Chooses the analytics tag and the tip set, and is passed to saveCapturedPhoto; replaced from
     * the intent extra in onCreate.
     */
    private var fromType: MediaKind = MediaKind.VIDEO

    private val viewModel: CaptureViewModel by viewModels()

    private val dialogHelper by lazy { PermissionDialog() }

    /**
     * Last state seen from the view model. It starts as NOT_READY, so before the first update a
     * takePhoto tap does nothing and a photoStore tap returns the photo-store result.
     */
    private var cameraState = CaptureState.NOT_READY

    /**
     * The same string with zero, one and two trailing dots, shown in turn by loading() to animate
     * the progress label.
     */
    private val tipTexts = arrayOf(
        AppUtils.getResString(R.string.c_),
        AppUtils.getResString(R.string.c_) + ".",
        AppUtils.getResString(R.string.c_) + ".."
    )

    /**
     * The superclass call finishes the screen first; the exit click is logged afterwards with the
     * current tag.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Analytics.trackClick("custom_camera_exit_click", sourceTag)
    }

    /**
     * Maps the entry mode to an analytics tag: CHANGE_AGE gives "age", IAP_GUIDE_VIDEO gives
     * "guide", and every other kind gives "face".
     */
    private val sourceTag: String
        get() = when (fromType) {
            MediaKind.CHANGE_AGE -> "age"
            MediaKind.IAP_GUIDE_VIDEO -> "guide"
            else -> "face"
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val statusConfig = ImmersionBar.with(this)
        statusConfig.transparentStatusBar()
        statusConfig.statusBarDarkFont(true)
        statusConfig.navigationBarColor(R.color.a_)
        statusConfig.fitsSystemWindows(true)

        statusConfig.init()
        setContentView(binding.root)

        adjustPreviewSize()

        // The extra must hold a MediaKind, as createIntent stores; a missing extra falls back to
        // VIDEO, and any other type fails the cast.
        val info = intent?.extras?.get("key_from_type")

        fromType = (info ?: MediaKind.VIDEO) as MediaKind

        initView()

        viewModel.captureState.observe(this) {
            cameraState = it
            updateForState(it)
        }

        viewModel.savedUriData.observe(this) {
            it?.let { it1 -> showCapturedImage(it1) }
        }

        // Request code 10 is the value matched in onRequestPermissionsResult.
        if (hasPermissions().not()) {
            androidx.core.app.ActivityCompat.requestPermissions(this, PERMISSIONS, 10)
        }

        Analytics.trackView("custom_camera_show", sourceTag)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On denial the permission dialog is shown, and the screen closes when its callback runs.
        if (requestCode == 10) {
            if (hasPermissions()) {
                startCameraPreview()
            } else {
                dialogHelper.show(this) {
                    finish()
                }
            }
        }
    }

    /**
     * Restarts the preview on every resume while permissions are held, so after a grant both this
     * and the result callback can call startCameraPreview.
     */
    override fun onResume() {
        super.onResume()
        if (hasPermissions()) {
            startCameraPreview()
        }
    }

    /**
     * A null photo means the user chose the album and sets only "toPhotoStore"; otherwise the
     * photo goes out with the view model's loaded item and saved URI when they are non-null. The
     * result code is always RESULT_OK.
     */
    private fun returnResult(photo: PickedPhoto?) {

        val result = Intent()
        if (photo == null) {
            result.putExtra("toPhotoStore", true)
        } else {
            result.putExtra("pickedPhoto", photo)
            viewModel.loadedItem?.let {
                result.putExtra("pickedPhotoExtra", it)
            }

            viewModel.savedUri?.let {
                result.putExtra("output", it)
            }
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * The space left is the screen height minus 200dp and 80dp. Example: width 1080 and space 1600
     * give a ratio of 1.48, above 4/3, so the height becomes 1440; a space of 1200 gives 1.11, so
     * the height is 1200 and the width is 900. The params are changed in place before the first
     * layout.
     */
    private fun adjustPreviewSize() {
        val screenHeight = ScreenUtil.getScreenHeight(this)
        val showHeight = screenHeight - AppUtils.dp2px(this, 200) - AppUtils.dp2px(this, 80)

        var ratio = showHeight.toFloat() / ScreenUtil.getWidthPixels()
        var params: ViewGroup.LayoutParams? = null
        if (ratio > 4 / 3f) {
            params = binding.clCamera.layoutParams
            params.height = (ScreenUtil.getWidthPixels() * 4 / 3f).toInt()
        } else {
            params = binding.clCamera.layoutParams
            params.height = showHeight
            params = binding.clCamera.layoutParams
            params.width = (showHeight * 3 / 4f).toInt()
        }
    }

    private fun startCameraPreview() {

        binding.photoTips.visibility = View.VISIBLE

        viewModel.initCameraProvider(this, binding.cameraPreviewView)
    }

    /**
     * The busy state begun here ends only when updateForState receives FACE_DETECT_END or
     * FACE_DETECT_ERROR. Below Android N the new-picture broadcast is also sent.
     */
    private fun showCapturedImage(uri: Uri) {
        loading(true)
        binding.captureView.visibility = View.VISIBLE

        com.bumptech.glide.Glide.with(this).load(uri).into(binding.captureView)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            sendBroadcast(Intent(Camera.ACTION_NEW_PICTURE, uri))
        }
    }

    /**
     * The mask image is reset first, so states without their own image show the default one.
     */
    private fun updateForState(it: CaptureState) {
        binding.cameraMask.setImageResource(R.drawable.we)
        when(it) {
            CaptureState.FACE_DETECT_START -> {
                loading(true)
            }
            CaptureState.FACE_DETECT_END -> {
                binding.takePhoto.setText(R.string.z9)
                binding.cameraMask.setImageResource(R.drawable.wg)
                binding.photoStore.setText(R.string.vx)
                binding.photoTips.setText(R.string.ca)
                loading(false)
            }
            CaptureState.FACE_DETECT_ERROR -> {
                binding.takePhoto.setText(R.string.vx)
                binding.photoTips.setText(viewModel.message)
                binding.cameraMask.setImageResource(R.drawable.wf)
                loading(false)
            }
            CaptureState.READY -> {
                binding.takePhoto.setText(R.string.ye)
                binding.photoStore.setText(R.string.l5)
                binding.captureView.visibility = View.GONE
                isShooting = false
            }
            else -> {}
        }
    }

    /**
     * Above Android Q, reaching WRITE_EXTERNAL_STORAGE returns true at once; since it is last in
     * PERMISSIONS, camera and read access have already been checked by then.
     */
    private fun hasPermissions(): Boolean {
        for (permission in PERMISSIONS) {
            val permissionStatus: Int
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                return true
            } else {
                permissionStatus = androidx.core.content.ContextCompat.checkSelfPermission(this, permission)
            }
            //权限没有通过
            if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        // Each listener in this method ignores taps within 800 ms of the last accepted tap on the
        // same view, unless that view is Checkable.
        binding.takePhoto.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - AppUtils.getLastClickTime(it) > 800 || it is Checkable) {
                        AppUtils.setLastClickTime(it, nowTime)
                        // READY shoots, FACE_DETECT_END confirms the detected face, and a stopped
                        // preview or a detection error retakes.
                        when(cameraState) {
                            CaptureState.READY -> {
                                isShooting = true
                                viewModel.saveCapturedPhoto(this@CameraActivity, fromType)
                                Analytics.trackClick("custom_camera_shoot_click", sourceTag, "shoot")
                            }
                            CaptureState.FACE_DETECT_END -> {
                                returnResult(viewModel.faceInfo)
                            }
                            CaptureState.PREVIEW_STOPPED, CaptureState.FACE_DETECT_ERROR -> {
                                retakePhoto()
                            }
                            else -> {
                            }
                        }
                    }

                }

            })
        }

        binding.photoStore.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - AppUtils.getLastClickTime(it) > 800 || it is Checkable) {
                        AppUtils.setLastClickTime(it, nowTime)
                        // After a successful detection this button acts as retake; in every other
                        // state it returns the album choice.
                        if (cameraState == CaptureState.FACE_DETECT_END) {
                            retakePhoto()
                        } else {
                            Analytics.trackClick("custom_camera_album_click", sourceTag)
                            returnResult(null)
                            finish()
                        }
                    }
                }
            })
        }

        binding.ivBack.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - AppUtils.getLastClickTime(it) > 800 || it is Checkable) {
                        AppUtils.setLastClickTime(it, nowTime)
                        finish()
                        Analytics.trackClick("custom_camera_exit_click", sourceTag)
                    }
                }
            })
        }

        // The age mode skips the first tip, giving two tips instead of three.
        val tips = if (fromType == MediaKind.CHANGE_AGE) {
            intArrayOf(
                R.string.cc,
                R.string.cd
            )
        } else {
            intArrayOf(
                R.string.cb,
                R.string.cc,
                R.string.cd
            )
        }

        // The first tip appears after 3 seconds, and the index wraps: with two tips the order is
        // cc, cd, cc, and so on. The loop runs until lifecycleScope is cancelled.
        lifecycleScope.launch {
            var index = 0
            var text = tips[index]
            while (true) {
                delay(3000)
                if(isShooting.not()) {
                    binding.photoTips.setText(text)
                }

                index++
                if (index >= tips.size) index = 0
                text = tips[index]
            }

        }

    }

    /**
     * Turning loading on disables both buttons and tints them; turning it off clears the tint and
     * restores black text.
     */
    private fun loading(processing: Boolean) {
        if (processing) {
            binding.captureLoading.visibility = View.VISIBLE
            binding.takePhoto.backgroundTintList = ColorStateList.valueOf(
                getColor(R.color.e5)
            )
            binding.takePhoto.isEnabled = false
            binding.photoStore.isEnabled = false
            binding.photoStore.setTextColor(getColor(R.color.cr))
            // Visibility is checked only after each full pass of three texts (about 900 ms), and
            // every call with true starts another loop.
            lifecycleScope.launch {
                while (binding.captureLoading.visibility == View.VISIBLE) {
                    for (text in tipTexts) {
                        delay(300)
                        binding.captureLoading.text = text
                    }
                }
            }
        } else {
            binding.captureLoading.visibility = View.GONE
            binding.takePhoto.backgroundTintList = null
            binding.takePhoto.isEnabled = true
            binding.photoStore.isEnabled = true
            binding.photoStore.setTextColor(Color.BLACK)
        }
    }

    /**
     * Hides the still image and rebinds the camera to the preview view.
     */
    private fun retakePhoto() {
        Analytics.trackClick("custom_camera_shoot_click", sourceTag, "retry")
        binding.captureView.visibility = View.GONE
        viewModel.bindToLifecycle2(this, binding.cameraPreviewView)
    }

    companion object {

        /**
         * hasPermissions depends on WRITE_EXTERNAL_STORAGE staying last in this array.
         */
        private val PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        /**
         * Builds the launch intent; the extra key must match the one read in onCreate.
         */
        fun createIntent(
            context: Context,
            fromType: MediaKind = MediaKind.VIDEO
        ): Intent {
            val intent = Intent(context, CameraActivity::class.java)
            intent.putExtra("key_from_type", fromType)
            return intent
        }

        /**
         * True only when the remote value is 1; the default of 0 gives false.
         */
        fun isEnabled(): Boolean {
            return RemoteConfig.instance.value.getIntValue(
                RemoteConfig.instance.value.placeholder, 0
            ) == 1
        }

        /**
         * True when count is above the remote limit, 50 by default: 51 gives true and 50 gives
         * false. A null count is treated as 0.
         */
        fun exceedsLimit(count: Int?): Boolean {
            return RemoteConfig.instance.value.getIntValue("3a2Afkb", 50) < (count ?: 0)
        }
    }

}
