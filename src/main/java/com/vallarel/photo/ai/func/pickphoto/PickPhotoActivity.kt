/*
 * Runs a two-page picker whose first page is a PhotoTabFragment and whose second is a
 * PictureSelector gallery, listing images or videos according to the boolean extra stored in
 * viewModel.isVideo. Callers build the launch Intent with createIntent, and onCreate reads it back
 * before initView registers observers and builds the pages. A pick reaches the activity either
 * through onSelectFinish or through viewModel.pickState, and both routes end in handlePickChanged,
 * which sets RESULT_OK and finishes. For images, onEditMediaEvent stores face data per path in
 * photoExtras, and handlePickChanged looks that data up by the picked path.
 */
package com.vallarel.photo.ai.func.pickphoto

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.datastore.DataStoreHelper
import app.recent.dialog.PhotoTipsDialog
import com.vallarel.photo.ai.func.pickphoto.model.PickedPhoto
import app.photo.ai.core.feature.picker.tab.PhotoTabFragment
import app.item.FragmentListAdapter
import app.ui.image.GlideImageLoader
import app.ui.image.MinScaleView
import app.camera.capture.PickPhotoViewModel
import app.analytics.Analytics
import app.data.type.MediaKind
import app.core.util.DateUtils
import app.core.util.FaceAttrInfo
import app.core.util.FaceDetector
import app.core.util.FileHelper
import com.common.utils.AppUtils
import com.quaterel.qhy.R
import com.melvozo.picpik.aigpt.cn.databinding.ActivityPickPhotoBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.basic.setFaceCheckInterceptListener
import com.luck.picture.lib.basic.setSelectClickListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File

/**
 * Activity for picking photos or videos from an album tab container.
 *
 * Displays two tab pages with a magic indicator for navigation.
 * When the "recent photo limit" flag is set, the second page selects videos instead of photos.
 * The activity returns the selected media item as a [PickedPhoto] to its caller via
 * [Activity.setResult].
 */
class PickPhotoActivity : BaseActivity(), com.luck.picture.lib.basic.IBridgePictureBehavior {

    /* ======= ViewModel / UI ======= */
    private val viewModel: PickPhotoViewModel by viewModels()
    /**
     * Pages in pager order: index 0 is the photo tab and index 1 is the selector, which
     * selectTabPage, TabAdapter clicks and the PICTURE_PUSH start page all rely on.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Overwritten in onCreate from the intent; it decides face-check strictness, the camera
     * intercept, the daily tips and the starting page.
     */
    private var fromType: MediaKind = MediaKind.VIDEO
    /**
     * Keyed by the image path handed to onEditMediaEvent and filled from the detection callback; a
     * picked path with no entry falls back to a fresh FaceAttrInfo in handlePickChanged.
     */
    private val photoExtras = HashMap<String, FaceAttrInfo>()

    /**
     * Assigned by createAlbumFragment so the dialog close listener in onSelectFinish can call
     * confirmSelect on it; the safe call does nothing while it is null.
     */
    private var pictureSelector: com.luck.picture.lib.PictureSelectorFragment? = null

    companion object {
        /**
         * The MediaKind travels as its int code and is turned back into a kind in onCreate with
         * MediaKind.LOOKUP.fromCode; onlyVideo defaults to false, which gives the image gallery.
         */
        fun createIntent(context: Context, fromType: MediaKind, onlyVideo: Boolean = false): Intent {
            return Intent(context, PickPhotoActivity::class.java).apply {
                putExtra("k_f_t", fromType.code)
                putExtra("k_s_v", onlyVideo)
            }
        }

        /**
         * Replaces the selector's camera cell with CameraActivity, started from the selector
         * fragment with request code 909 so that fragment receives the result; returns silently
         * when the fragment has no context.
         */
        fun onCameraLaunch(activity: Fragment, videoMinDurationMs: Int, videoMaxDurationMs: Int) {
            val context = activity.context ?: return
            activity.startActivityForResult(CameraActivity.createIntent(context), 909)
        }

        /**
         * Compress engine for the image selector: Luban writes its output into the
         * "selectFileCache" directory, and ignoreBy(0) sets no lower size limit, so every image is
         * compressed.
         */
        fun onPictureFilter(context: Context, list: ArrayList<*>, callback: OnKeyValueResultCallbackListener) {
            val selectFileCache = FileHelper.instance.getOrCreateDirectory(context, "selectFileCache")
            val saveFile = selectFileCache?.absolutePath
            top.zibin.luban.Luban.with(context).apply {
                setTargetDir(saveFile)
                load(list)
                ignoreBy(0)
                setCompressListener(object : top.zibin.luban.OnNewCompressListener {
                    // Each id gets one callback, the compressed file path on success or null on
                    // error, so the selector hears about every item either way.
                    override fun onSuccess(id: String, file: File?) {
                        callback.onCallback(id, file?.absolutePath)
                    }

                    override fun onError(id: String, e1: Throwable) {
                        callback.onCallback(id, null)
                    }

                    override fun onStart() {}
                })
                launch()
            }
        }

        /**
         * Only records an analytics click; it is registered as the select click listener of the
         * video gallery.
         */
        fun onPictureClickListener(view: View) {
            Analytics.trackClick("custom_album_upload_click")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPickPhotoBinding.inflate(layoutInflater)

        // A missing extra falls back to the VIDEO code.
        val typeCode = intent.getIntExtra("k_f_t", MediaKind.VIDEO.code)
        fromType = MediaKind.LOOKUP.fromCode(typeCode)
        // Must be set before initView, because initTab chooses the second page from it and
        // onResume and onSelectFinish branch on it too.
        viewModel.isVideo = intent.getBooleanExtra("k_s_v", false)

        initWindow()
        setContentView(binding.root)

        initView()

        if (viewModel.isVideo) {
            Analytics.trackPageView("custom_album_show")
        } else {
            Analytics.trackPageView("album_page", "masterplate_details_page")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super; it tears down the shared selector providers, and initTab restores
        // the image engine whenever the shared config has none.
        com.luck.picture.lib.config.SelectorProviders.getInstance().destroy()
    }

    override fun onResume() {
        super.onResume()

        // The daily tips dialog is shown only in image mode.
        if (viewModel.isVideo) return

        // The tips appear once per distinct formatNow value: the new value is saved before the
        // dialog is queued, so a later onResume with the same value skips it even if
        // shouldShowTips then says no.
        val now = DateUtils.instance.formatNow()
        val last = DataStoreHelper.instance.readString("k_e_a_d", "")
        // CHANGE_ICON never shows the tips and never updates the stored value.
        if (last != now && fromType != MediaKind.CHANGE_ICON) {
            DataStoreHelper.instance.saveString("k_e_a_d", now)
            lifecycleScope.launch {
                // The coroutine belongs to lifecycleScope, so the one-second wait is cancelled if
                // the activity is destroyed first.
                delay(1000)
                withContext(Dispatchers.Main) {
                    if (AppUtils.shouldShowTips(this@PickPhotoActivity)) {
                        AppUtils.showDialog(PhotoTipsDialog(this@PickPhotoActivity, fromType, false))
                    }
                }
            }
        }
    }

    /**
     * A null or empty result still goes through handlePickChanged with null, so the caller gets
     * RESULT_OK with no photo.
     */
    override fun onSelectFinish(result: com.luck.picture.lib.basic.PictureCommonFragment.SelectorResult?) {
        val data = result?.mResultData
        val selected = data?.getParcelableArrayListExtra<com.luck.picture.lib.entity.LocalMedia>("extra_result_media")
        if (selected.isNullOrEmpty()) {
            handlePickChanged(null)
            return
        }

        // Only the first item is read; path is the real path and extra the compress path, each an
        // empty string when the media returns null.
        val first = selected[0]
        val picked = PickedPhoto(
            path = first?.getRealPath() ?: "",
            extra = first?.getCompressPath() ?: "",
            timeMs = System.currentTimeMillis(),
        )

        // Video mode asks first: the dialog's cancel listener stores the selection and returns it,
        // while its close listener passes the first item to confirmSelect on the stored selector.
        if (viewModel.isVideo) {
            val dialog = PhotoTipsDialog(this, fromType, viewModel.isVideo)
            dialog.cancelListener = {
                viewModel.insertPhoto(selected)
                handlePickChanged(picked)
            }
            dialog.closeListener = {
                pictureSelector?.confirmSelect(selected[0], false)
            }
            AppUtils.showDialog(dialog)
        } else {
            // Image mode stores the selection and returns at once.
            viewModel.insertPhoto(selected)
            handlePickChanged(picked)
        }
    }

    /**
     * Builds the photo selector fragment.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun createAlbumFragment(): Fragment? {
        // Image-only gallery used as the second page when isVideo is false.
        val selector = PictureSelector.create(this).openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())

        selector.setImageEngine(GlideImageLoader.getInstance())
        // Routes compression through onPictureFilter, which is how picked images get the compress
        // path used as PickedPhoto.extra.
        selector.setCompressEngine(com.luck.picture.lib.engine.CompressFileEngine { context, list, call -> onPictureFilter(context, list, call) })

        val styles = com.luck.picture.lib.style.PictureSelectorStyle()
        styles.setTitleBarStyle(
            com.luck.picture.lib.style.TitleBarStyle().apply {
                setHideTitleBar(true)
            },
        )
        styles.setSelectMainStyle(
            com.luck.picture.lib.style.SelectMainStyle().apply {
                setMainListBackgroundColor(getColor(R.color.m7))
                setAdapterItemIncludeEdge(true)
                setAdapterItemSpacingSize(5)
                // A blank camera text leaves only the drawable on the camera cell.
                setAdapterCameraText(" ")
                setAdapterCameraDrawableTop(R.drawable.tn)
            },
        )

        selector.setSelectorUIStyle(styles)

        selector.setImageSpanCount(3)

        selector.isPreviewVideo(false)
        selector.isPreviewFullScreenMode(false)
        selector.isPreviewImage(false)

        selector.setRequestedOrientation(1)
        selector.setSelectionMode(1)

        selector.isDisplayCamera(true)
        selector.isDirectReturnSingle(true)
        selector.isGif(false)
        selector.isBmp(false)

        selector.isWebp(false)
        selector.setRecyclerAnimationMode(2)

        // CHANGE_ICON picks skip face detection; every other kind runs onEditMediaEvent before a
        // pick is accepted.
        if (fromType == MediaKind.CHANGE_ICON) {
            selector.setFaceCheckInterceptListener(null)
        } else {
            selector.setFaceCheckInterceptListener { context, path, call -> onEditMediaEvent(context, path, call) }
        }

        // The camera intercept is set only for VIDEO or CHANGE_AGE and only while
        // CameraActivity.isEnabled() is true; in all other cases no intercept is installed.
        if ((fromType == MediaKind.VIDEO || fromType == MediaKind.CHANGE_AGE) && CameraActivity.isEnabled()) {
            selector.setCameraInterceptListener { fragment, s, e -> onCameraLaunch(fragment, s, e) }
        }

        val fragment = selector.build()
        // Kept for the confirmSelect call made from onSelectFinish.
        pictureSelector = fragment

        return fragment
    }

    /**
     * Hook called when the user picks an image from the album.
     *
     * Runs face detection on the selected image and stores the resulting [FaceAttrInfo]
     * in [photoExtras] for later return via [setResult].
     *
     * @param context Android context.
     * @param path Absolute file path of the picked image.
     * @param callback Callback to signal edit result back to the picture selector.
     */
    fun onEditMediaEvent(context: Context, path: String, callback: com.luck.picture.lib.basic.OnFaceCheckCallback?) {
        // Only HS_FACE asks for strict detection; IAP_GUIDE_VIDEO reports source "guide_photo" and
        // all other kinds report "Album".
        val strict = fromType == MediaKind.HS_FACE
        val source = if (fromType == MediaKind.IAP_GUIDE_VIDEO) "guide_photo" else "Album"

        FaceDetector.instance.detectFace(context, path, null, source, strict) { result ->
            result.extra?.let { photoExtras[path] = it }
            callback?.onResult(result.hasFace, result.message, CameraActivity.exceedsLimit(result.score))
        }
    }

    /**
     * Builds the video selector fragment.
     */
    private fun createVideoFragment(): Fragment {
        // Video-only gallery with a media player engine so videos can be previewed.
        val selector = PictureSelector.create(this).openGallery(com.luck.picture.lib.config.SelectMimeType.ofVideo())

        selector.setVideoPlayerEngine(com.luck.picture.lib.engine.MediaPlayerEngine())

        selector.setImageEngine(GlideImageLoader.getInstance())

        val styles = com.luck.picture.lib.style.PictureSelectorStyle()
        styles.setTitleBarStyle(
            com.luck.picture.lib.style.TitleBarStyle().apply {
                setHideTitleBar(true)
                setTitleBackgroundColor(getColor(R.color.bl))
            },
        )
        styles.setSelectMainStyle(
            com.luck.picture.lib.style.SelectMainStyle().apply {
                setMainListBackgroundColor(getColor(R.color.m7))
                setAdapterItemIncludeEdge(true)
                setAdapterItemSpacingSize(5)
                setAdapterCameraText(" ")
                setAdapterCameraDrawableTop(R.drawable.tn)

                setNavigationBarColor(getColor(R.color.bl))
                setSelectNormalText(getString(R.string.z1))
                setSelectText(getString(R.string.z1))
                setSelectNormalTextColor(getColor(R.color.c3))
                setSelectTextColor(getColor(R.color.m7))
                setSelectNormalBackgroundResources(R.drawable.hm)
                setSelectBackgroundResources(R.drawable.hd)
            },
        )
        styles.setBottomBarStyle(
            com.luck.picture.lib.style.BottomNavBarStyle().apply {
                setBottomNarBarBackgroundColor(getColor(R.color.bl))
                setBottomOriginalTextColor(getColor(R.color.bl))
                setCompleteCountTips(false)
                setBottomPreviewNormalText("预览")
                setBottomPreviewNormalTextColor(getColor(R.color.m7))
                setBottomPreviewNarBarBackgroundColor(getColor(R.color.bl))
                setBottomNarBarHeight(AppUtils.dp2px(this@PickPhotoActivity, 54))
            },
        )
        selector.setSelectorUIStyle(styles)

        selector.setSelectClickListener { onPictureClickListener(it) }

        // The size cap is the product 500 * 1024 = 512000, in the unit the selector uses for this
        // setting.
        selector.setFilterMaxFileSize(500 * 1024L)
        selector.setImageSpanCount(3)

        // Videos preview full screen while image preview stays off.
        selector.isPreviewVideo(true)
        selector.isPreviewFullScreenMode(true)
        selector.isPreviewImage(false)

        selector.setSelectionMode(1)

        // Unlike the image gallery, the video grid shows no camera cell.
        selector.isDisplayCamera(false)
        selector.isDirectReturnSingle(true)
        selector.isGif(false)
        selector.isBmp(false)

        selector.isWebp(false)
        selector.setRecyclerAnimationMode(2)
        val fragment = selector.build()
        return fragment
    }

    /**
     * Configures the status bar appearance for this activity.
     */
    private fun initWindow() {
        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.gb)
            fitsSystemWindows(true)
            init()
        }
    }

    /**
     * Binds view listeners.
     */
    private fun initListener() {
        // Observers are registered before initTab builds the pages; a pickState change also ends
        // the activity through handlePickChanged.
        viewModel.pickState.observe(this) {
            handlePickChanged(it)
        }
        // A photoCount of 0 moves to page 1 (the selector), and any other value, null included,
        // moves to page 0.
        viewModel.photoCount.observe(this) {
            selectTabPage(it)
        }

        // Both buttons ignore repeat taps within 800 ms of the last accepted tap.
        binding.ivBack.setOnClickListener(BackClickListener(binding.ivBack, 800, this))
        binding.ivTips.setOnClickListener(TipsClickListener(binding.ivTips, 800, this))
    }


    class BackClickListener(val target: View, val interval: Long, private val activity: PickPhotoActivity) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val current = System.currentTimeMillis()
            val lastTime = AppUtils.getLastClickTime(target)
            // Example: last accepted tap at 1000 ms with an 800 ms interval; a tap at 1500 is
            // dropped without updating the time, and a tap at 1900 passes and records 1900.
            // Checkable targets always pass.
            if (current - lastTime > interval || target is Checkable) {
                AppUtils.setLastClickTime(target, current)
            } else {
                return
            }

            val view = target as ImageView
            // Finishes without setResult, so the caller receives RESULT_CANCELED.
            activity.finish()
        }
    }

    class TipsClickListener(
        val target: View,
        val interval: Long,
        private val activity: PickPhotoActivity,
    ) :
        View.OnClickListener {
        override fun onClick(v: View) {
            val current = System.currentTimeMillis()
            val lastTime = AppUtils.getLastClickTime(target)
            if (current - lastTime > interval || target is Checkable) {
                AppUtils.setLastClickTime(target, current)
            } else {
                return
            }

            val view = target as ImageView

            // The dialog reflects the current fromType and video mode.
            val photoTipsDialog =
                PhotoTipsDialog(activity, activity.fromType, activity.viewModel.isVideo)
            AppUtils.showDialog(photoTipsDialog)

            Analytics.trackShow("photo_remind_show", "masterplate_details_page")
        }
    }

    /**
     * Builds and configures the two-tab indicator + ViewPager2 setup.
     */
    private fun initTab() {
        // Titles line up by index with fragments; a tab click sets the pager to the same index.
        val tabs = listOf(
            getString(R.string.w0),
            getString(R.string.gd),
        )
        fragments.add(PhotoTabFragment.newInstance())
        if (viewModel.isVideo) {
            fragments.add(createVideoFragment())
        } else {
            createAlbumFragment()?.let {
                fragments.add(it)
            }
        }

        // Fills in the Glide loader when the shared selector config has no image engine, for
        // example after onDestroy has torn the providers down.
        if (com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.imageEngine == null) {
            com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.imageEngine = GlideImageLoader.getInstance()
        }

        binding.vpPickPhoto.adapter = FragmentListAdapter(supportFragmentManager, lifecycle, fragments)
        // A limit of 1 keeps the neighbouring page built, so with two pages both stay alive.
        binding.vpPickPhoto.offscreenPageLimit = 1

        val adapter = TabAdapter(tabs, this)

        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = adapter

        binding.tabLayout.navigator = commonNavigator
        viewModel.bindIndicator(binding.tabLayout, binding.vpPickPhoto)
        // PICTURE_PUSH starts on the selector page, and selectTabPage leaves that choice alone.
        if (fromType == MediaKind.PICTURE_PUSH) {
            binding.vpPickPhoto.currentItem = 1
        }
    }

    /**
     * A MagicIndicator tab adapter with per-tab click navigation.
     */
    class TabAdapter(
        private val tabs: List<String>,
        private val activity: PickPhotoActivity,
    ) : CommonNavigatorAdapter() {

        override fun getCount(): Int {
            return tabs.size
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = MinScaleView(context)
            colorTransitionPagerTitleView.text = tabs[index]
            // Each title is bold at size 20, coloured cr when idle and bl when selected.
            colorTransitionPagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            colorTransitionPagerTitleView.textSize = 20F
            colorTransitionPagerTitleView.normalColor = activity.getColor(R.color.cr)
            colorTransitionPagerTitleView.selectedColor = activity.getColor(R.color.bl)

            colorTransitionPagerTitleView.setOnClickListener {
                onTabClickListener(activity, index, it)
            }

            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator? {
            // Returning null draws no indicator under the titles.
            return null
        }

        private fun onTabClickListener(activity: PickPhotoActivity, index: Int, view: View) {
            activity.binding.vpPickPhoto.currentItem = index
        }
    }

    /**
     * Registers listeners and builds the tab pages.
     */
    private fun initView() {
        initListener()
        initTab()
    }

    private fun selectTabPage(pair: Int?) {
        if (fromType != MediaKind.PICTURE_PUSH) {
            // The parameter is a count, not a pair: 0 selects page 1 and anything else selects
            // page 0.
            binding.vpPickPhoto.currentItem = if (pair == 0) 1 else 0
        }
    }

    /**
     * Packages the selected result and calls [Activity.finish].
     */
    private fun handlePickChanged(pickedPhoto: PickedPhoto?) {
        val intent = Intent()

        // Video mode returns only "pickedVideo"; image mode returns "pickedPhoto" plus a
        // "pickedPhotoExtra" that is never null.
        if (viewModel.isVideo) {
            intent.putExtra("pickedVideo", pickedPhoto)
        } else {
            intent.putExtra("pickedPhoto", pickedPhoto)

            val value = if (pickedPhoto != null) {
                photoExtras[pickedPhoto.path]
            } else {
                null
            }
            intent.putExtra("pickedPhotoExtra", value ?: FaceAttrInfo())
        }

        // RESULT_OK is set even when pickedPhoto is null, so callers must check the extra itself.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Assigned first thing in onCreate; any access before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityPickPhotoBinding
}
