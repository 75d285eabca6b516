/*
 * Runs a face-swap screen where the user picks a face image and a video, uploads the video, starts
 * generation, and manages result records and templates in two tabs. Pick buttons open
 * CopyVideoDialog or picker activities through the one resultLauncher, and onPickResult routes the
 * returned extras into selectVideo, the view model or the video category screen. The view model's
 * LiveData, plus three LiveEventBus channels, drive the companion handlers, which update views and
 * dialogs on this activity. generateVideo needs both an uploaded video url and an image path, and
 * it retries once from onResume when FormHelper blocks it. A three-value Mode drives the manage
 * button and multi-select delete on whichever tab is showing.
 */
package com.vallarel.photo.ai.func.custom

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.format.DateUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.ui.support.ImageLoader
import app.base.BaseActivity
import lib.ui.common.tools.toast.ToastUtil
import app.data.FormHelper
import app.analytics.Analytics
import app.dialog.ConfirmDialog
import app.dialog.ConfirmDialogBuilder
import app.photo.main.core.feature.custom.HistoryFragment
import app.photo.main.core.feature.custom.LoadingDialog
import app.photo.main.core.feature.custom.RecordsTipSettings
import app.photo.main.core.feature.custom.ResultStore
import app.photo.main.core.feature.custom.TemplateFragment
import app.ui.freetrial.FreeTrialDialog
import app.facemake.viewmodel.MakeFaceViewModel
import app.recent.dialog.CopyVideoDialog
import com.vallarel.photo.ai.func.pickphoto.model.PickedPhoto
import app.data.type.MediaKind
import storage.permission.StoragePermissionHelper
import app.ai.network.HSChangeFaceResultListItem as ChangeFaceResultListItem
import app.ai.network.ExtractVideoResponse
import app.ai.network.HSRefaceTemplateListItem as RefaceTemplateListItem
import app.core.util.FileDownloader
import app.core.util.copyAsPngToCache
import app.ui.ScaledTabView
import app.ui.VideoProcessDialog
import com.common.utils.U
import com.vallarel.photo.ai.func.pickphoto.CameraActivity
import com.vallarel.photo.ai.func.pickphoto.PickPhotoActivity
import com.vallarel.photo.ai.func.pickphoto.VideoCatActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaterel.qhy.R
import com.melvozo.picpik.aigpt.cn.databinding.ActivityUserVideoBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.gyf.immersionbar.ImmersionBar
import app.item.FragmentListAdapter
import java.io.File
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Screen state is split between this activity (mode, the two resume flags, the loading dialog) and
 * the view model from MakeFaceViewModel.getLazyInstance(), whose streams onDestroy sets back to
 * empty values by hand.
 */
class UserVideoActivity : BaseActivity() {

    private lateinit var binding: ActivityUserVideoBinding

    private val viewModel: MakeFaceViewModel = MakeFaceViewModel.getLazyInstance()
    private var loadingDialog: LoadingDialog? = null
    /**
     * Set when the membership flow or the process dialog is opened. onResume reads it once to
     * decide on the records dialog, then clears it.
     */
    private var isCheckLevel = false
    /**
     * Set when generateVideo was stopped by FormHelper, so that onResume calls generateVideo again
     * after the user comes back.
     */
    private var needGenerateVideo = false
    private lateinit var historyFragment: HistoryFragment
    private lateinit var templateFragment: TemplateFragment
    /**
     * The one launcher for the camera, photo picker and video category screens. Every result lands
     * in onPickResult, which tells them apart by their extras keys.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Starts as Manager. It is changed only through setMode and resetToManagerMode, and the
     * selection observers read it.
     */
    private var mode = Mode.Manager

    /**
     * Message id for the delayed template refresh. It is also passed to removeMessages, so no more
     * than one refresh is pending.
     */
    private val messageWhat = 10004

    // Refreshes the template list once the delayed message arrives
    private val handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so the fragment refresh happens on the UI thread. onDestroy
        // removes pending messages so none arrives after the activity is gone.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == messageWhat) {
                templateFragment.refresh()
            }
        }
    }

    /**
     * Fragments are created before setupTabLayout puts them in the pager. The launcher is
     * registered and the observers attached before onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.m7)
            fitsSystemWindows(true)
            init()
        }
        binding = ActivityUserVideoBinding.inflate(layoutInflater)
        historyFragment = HistoryFragment.newInstance()
        templateFragment = TemplateFragment.newInstance()
        setContentView(binding.root)
        binding.llTitle.tvTitle.text = getString(R.string.zc)
        U.onClick(binding.llTitle.ivBack) { onBackPressed() }
        U.onClick(binding.ivVideoSelect) {
            pickVideo()
            trackHomePageEvent("custom_import_video_click")
        }
        U.onClick(binding.llReplaceVideo) {
            pickVideo()
            trackHomePageEvent("custom_replace_video_click")
        }
        U.onClick(binding.ivImageSelect) {
            pickImage()
            trackHomePageEvent("custom_import_image_click")
        }
        U.onClick(binding.llReplaceImage) {
            pickImage()
            trackHomePageEvent("custom_replace_photo_click")
        }
        U.onClick(binding.userVideoMake) {
            generateVideo()
        }
        U.onClick(binding.tvManager) { toggleManageMode() }
        // registerForActivityResult must be called before the activity reaches STARTED, so this
        // cannot move to a later lifecycle method.
        registerResult()
        setupTabLayout()
        // Each observer hands the activity to a companion function, so those handlers reach views
        // and fields only through that explicit reference.
        viewModel.getVideoPath().observe(this) { onSelectImageChanged(this, it) }
        viewModel.getUploadState().observe(this) { onUploadStateChanged(this, it) }
        viewModel.getMakeState().observe(this) { onMakeStateChanged(this, it) }
        viewModel.getSelectedRecords().observe(this) { onHistorySelectionChanged(this, it) }
        viewModel.getSelectedPhotos().observe(this) { onTemplateSelectionChanged(this, it) }
        viewModel.getDeleteState().observe(this) { onDeleteStateChanged(this, it) }
        viewModel.getUploadedUrl().observe(this) { onSelectVideoChanged(this, it) }
        viewModel.getProgress().observe(this) { onProgressChanged(this, it) }
        viewModel.getResultPhoto().observe(this) { onMakeResultChanged(this, it) }
        // These bus keys are plain strings that must match the publisher's keys exactly. A
        // mismatch on either side means no events arrive and no error is raised.
        LiveEventBus.get<ChangeFaceResultListItem>("hs_c_f_m_s").observe(this) { onFaceChangeSuccess(this, it) }
        LiveEventBus.get<String>("hs_c_f_m_f").observe(this) { onFaceChangeFail(this, it) }
        LiveEventBus.get<Boolean>("hs_c_f_r_l").observe(this) { onHistoryRefresh(this, it) }
        Analytics.trackPage("custom_swap_face_page", "home_page")
    }

    /**
     * Resets the view model streams so the next visit starts blank. The null upload and make
     * states are skipped by their handlers' null guards, and the empty ExtractVideoResponse fails
     * the non-empty check in onMakeResultChanged, so it only dismisses the dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        resultLauncher?.unregister()
        resultLauncher = null
        viewModel.getUploadState().postValue(null)
        viewModel.getMakeState().postValue(null)
        viewModel.getUploadedUrl().postValue("")
        viewModel.getResultPhoto().postValue(ExtractVideoResponse("", ""))
        binding.selectVideoView.releasePlayer()
        // This static is set to "" in start and cleared here, so it affects every ClassicsFooter
        // while this screen is open.
        ClassicsFooter.REFRESH_FOOTER_NOTHING = null
        loadingDialog?.let { U.dismissSafely(it) }
        handler.removeMessages(messageWhat)
    }

    override fun onPause() {
        super.onPause()
        binding.selectVideoView.pause()
    }

    /**
     * Any upload state other than UploadStart is a finished state, so the progress bar is set to
     * 100. For example, after UploadSuccess followed by a trip to the background, the bar shows
     * full rather than a stale value.
     */
    override fun onResume() {
        super.onResume()
        binding.selectVideoView.play()
        val state = viewModel.getUploadState().value
        if (state != null && state != MakeFaceViewModel.UploadState.UploadStart) {
            binding.selectVideoView.setProgress(100)
        }
        updateMakeButtonBackground()
        // A pending generation retry takes precedence over the records dialog. isCheckLevel is
        // cleared on every resume, so that dialog can show at most once per return.
        if (needGenerateVideo) {
            generateVideo()
        } else if (isCheckLevel) {
            showRecordsDialog()
        }
        isCheckLevel = false
    }

    override fun onStop() {
        super.onStop()
        binding.selectVideoView.pause()
    }

    companion object {

        /**
         * The footer static is set even when context is null. Only the activity launch depends on
         * a non-null context.
         */
        fun start(context: Context?) {
            ClassicsFooter.REFRESH_FOOTER_NOTHING = ""
            context?.let { ctx ->
                val intent = Intent(ctx, UserVideoActivity::class.java)
                ctx.startActivity(intent)
            }
        }

        /**
         * Cancelled or data-less results are ignored. Unless "toPhotoStore" is true, the three
         * extras below are checked independently, so one intent carrying several keys triggers
         * each matching action in turn.
         */
        private fun onPickResult(activity: UserVideoActivity, result: ActivityResult) {
            if (result.data == null || result.resultCode != Activity.RESULT_OK) {
                return
            }
            result.data?.takeIf { result.resultCode == Activity.RESULT_OK }?.also { intent ->
                if (intent.extras?.get("toPhotoStore") == true) {
                    // Opens the face photo picker again through the same launcher, so its result
                    // also comes back through this function.
                    activity.resultLauncher?.launch(
                        PickPhotoActivity.createIntent(
                            activity,
                            MediaKind.HS_FACE
                        )
                    )
                } else {
                    val video = intent.extras?.get("pickedVideo") as PickedPhoto?
                    video?.also {
                        // A picked local video goes to the video category screen first. That
                        // screen is launched with resultLauncher, so its answer returns here under
                        // its own key.
                        activity.openVideoCategory(it.path)
                    }
                    val videoCat = intent.extras?.get("KEY_CAT_VIDEO")
                    videoCat?.also {
                        // The category value is turned into a string and passed as both string
                        // arguments of PickedPhoto, then uploaded or reused through selectVideo.
                        activity.selectVideo(
                            PickedPhoto(
                                it.toString(),
                                it.toString(), 0
                            )
                        )
                    }
                    val photo = intent.extras?.get("pickedPhoto") as PickedPhoto?
                    photo?.also {
                        activity.viewModel.setPickedPhoto(it)
                    }
                }
            }
        }

        /**
         * This fires for the view model's video path stream, which this screen treats as the
         * chosen face image. An empty or null value hides the image slot; any other value shows
         * it, shows the replace control and clears the error marker.
         */
        private fun onSelectImageChanged(activity: UserVideoActivity, path: String?) {
            activity.updateMakeButtonBackground()
            if (path.isNullOrEmpty()) {
                activity.hideImageSelection()
            } else {
                activity.binding.ivSelectImage.visibility = View.VISIBLE
                activity.binding.llReplaceImage.visibility = View.VISIBLE
                activity.binding.ivSelectImageError.visibility = View.INVISIBLE
                ImageLoader.loadUrlSimple(path, activity.binding.ivSelectImage)
            }
        }

        /**
         * Null is the reset value posted in onDestroy and is skipped. Every failure branch except
         * UploadFail reports the extraction as failed to CopyVideoDialog and dismisses the loading
         * dialog.
         */
        private fun onUploadStateChanged(
            activity: UserVideoActivity,
            state: MakeFaceViewModel.UploadState?
        ) {
            if (state == null) {
                return
            }
            when (state) {
                MakeFaceViewModel.UploadState.UploadStart -> {
                    ToastUtil.show(activity, activity.getString(R.string.hc))
                }

                MakeFaceViewModel.UploadState.UploadSuccess -> {
                    // Refreshes templates now and again 5 × SECOND_IN_MILLIS = 5000 ms later.
                    // removeMessages comes first, so back-to-back successes leave only one delayed
                    // refresh.
                    activity.templateFragment.refresh()
                    activity.handler.removeMessages(activity.messageWhat)
                    activity.handler.sendEmptyMessageDelayed(
                        activity.messageWhat,
                        5 * DateUtils.SECOND_IN_MILLIS
                    )
                    ToastUtil.show(activity, activity.getString(R.string.hb))
                }

                MakeFaceViewModel.UploadState.UploadFail -> {
                    activity.hideVideoSelection()
                    ToastUtil.show(activity, activity.getString(R.string.ha))
                }

                MakeFaceViewModel.UploadState.UploadFailByNoTimes -> {
                    activity.hideVideoSelection()
                    ToastUtil.show(activity, activity.getString(R.string.gx))
                    CopyVideoDialog.companion.onExtractFinished(false)
                    activity.loadingDialog?.let { U.dismissSafely(it) }
                }

                // Unlike the other failures, this one leaves the chosen video on screen.
                MakeFaceViewModel.UploadState.UploadFailByNoSource -> {
                    ToastUtil.show(activity, activity.getString(R.string.hf))
                    CopyVideoDialog.companion.onExtractFinished(false)
                    activity.loadingDialog?.let { U.dismissSafely(it) }
                }

                MakeFaceViewModel.UploadState.UploadFailByNoFree -> {
                    activity.hideVideoSelection()
                    CopyVideoDialog.companion.onExtractFinished(false)
                    activity.loadingDialog?.let { U.dismissSafely(it) }
                    // The two no-free branches differ only in which FormHelper tracking call runs
                    // before the membership page opens.
                    FormHelper.disableTracking()
                    activity.openMembershipPage()
                }

                MakeFaceViewModel.UploadState.WaterFailByNoFree -> {
                    activity.hideVideoSelection()
                    CopyVideoDialog.companion.onExtractFinished(false)
                    activity.loadingDialog?.let { U.dismissSafely(it) }
                    FormHelper.enableTracking()
                    activity.openMembershipPage()
                }
            }
        }

        /**
         * On a published result, the item is shown in the success view, history is reloaded, and
         * the pager switches to tab 0, the history fragment. Any exception from that switch is
         * swallowed by runCatching.
         */
        private fun onFaceChangeSuccess(
            activity: UserVideoActivity,
            item: ChangeFaceResultListItem?,
        ) {
            item?.also { storedPhoto ->
                activity.binding.changeFaceSuccessView.showBean(storedPhoto)
                activity.historyFragment.refresh()
                runCatching {
                    activity.binding.viewPage.currentItem = 0
                }
            }
        }

        /**
         * The url is not used; every failure event produces the same toast.
         */
        private fun onFaceChangeFail(activity: UserVideoActivity, url: String?) {
            ToastUtil.show(activity, activity.getString(R.string.gw))
        }

        /**
         * The flag's value is not read; any post reloads history.
         */
        private fun onHistoryRefresh(activity: UserVideoActivity, flag: Boolean?) {
            activity.historyFragment.refresh()
        }

        /**
         * MakeStart opens the loading dialog and every other state dismisses it. Null comes from
         * the onDestroy reset.
         */
        private fun onMakeStateChanged(
            activity: UserVideoActivity,
            state: MakeFaceViewModel.MakeState?
        ) {
            if (state == null) {
                return
            }
            when (state) {
                MakeFaceViewModel.MakeState.MakeStart -> {
                    activity.showLoadingDialog()
                }

                MakeFaceViewModel.MakeState.MakeSuccess -> {
                    // Posting empty values to both streams fires their observers:
                    // onSelectVideoChanged hides the video and onSelectImageChanged hides the
                    // image. The make button then falls back to its inactive background.
                    activity.viewModel.getUploadedUrl().postValue("")
                    activity.viewModel.getVideoPath().postValue("")
                    activity.historyFragment.refresh()
                    ToastUtil.show(activity, activity.getString(R.string.h_))
                    activity.loadingDialog?.let { U.dismissSafely(it) }
                }

                MakeFaceViewModel.MakeState.MakeFail -> {
                    // A generic failure puts error markers on both the image and video slots. The
                    // network and no-times failures do not.
                    activity.binding.ivSelectImageError.visibility = View.VISIBLE
                    activity.binding.ivSelectVideoError.visibility = View.VISIBLE
                    ToastUtil.show(activity, activity.getString(R.string.gw))
                    activity.loadingDialog?.let { U.dismissSafely(it) }
                }

                MakeFaceViewModel.MakeState.MakeFailByNetwork -> {
                    ToastUtil.show(activity, activity.getString(R.string.ka))
                    activity.loadingDialog?.let { U.dismissSafely(it) }
                }

                MakeFaceViewModel.MakeState.MakeFailByNoTimes -> {
                    ToastUtil.show(activity, activity.getString(R.string.gx))
                    activity.loadingDialog?.let { U.dismissSafely(it) }
                }
            }
        }

        /**
         * Only acts while a manage mode is on. An empty selection means manage with nothing chosen
         * (Cancel), and any selection means Delete. In Manager mode, selection changes leave the
         * button alone.
         */
        private fun onHistorySelectionChanged(
            activity: UserVideoActivity,
            selected: ArrayList<ChangeFaceResultListItem>?
        ) {
            if (activity.mode != Mode.Manager) {
                if (selected.isNullOrEmpty()) {
                    activity.setMode(Mode.Cancel)
                } else {
                    activity.setMode(Mode.Delete)
                }
            }
        }

        /**
         * Uses the same rule as the history selection, and both write the single shared mode. The
         * last tab to report decides the button state.
         */
        private fun onTemplateSelectionChanged(
            activity: UserVideoActivity,
            selected: ArrayList<RefaceTemplateListItem>?
        ) {
            if (activity.mode != Mode.Manager) {
                if (selected.isNullOrEmpty()) {
                    activity.setMode(Mode.Cancel)
                } else {
                    activity.setMode(Mode.Delete)
                }
            }
        }

        /**
         * After handling, the state is set back to null, because LiveData replays its last value
         * to a new observer and would repeat the toast. Null and any other value fall to the empty
         * branch.
         */
        private fun onDeleteStateChanged(
            activity: UserVideoActivity,
            state: MakeFaceViewModel.DeleteState?
        ) {
            when (state) {
                MakeFaceViewModel.DeleteState.DeleteSuccess -> {
                    ToastUtil.show(activity, activity.getString(R.string.c))
                    activity.viewModel.getDeleteState().postValue(null)
                    // Reloads the tab that is on screen now, which is the tab deleteItems used
                    // unless the page has changed since.
                    activity.refreshCurrentTab()
                }

                MakeFaceViewModel.DeleteState.DeleteFail -> {
                    ToastUtil.show(activity, activity.getString(R.string.b))
                    activity.viewModel.getDeleteState().postValue(null)
                }

                else -> {
                }
            }
        }

        /**
         * The progress is forced to 100 on every change, even an empty one. An empty url hides the
         * video slot; a real url clears the image error marker.
         */
        private fun onSelectVideoChanged(activity: UserVideoActivity, url: String?) {
            activity.updateMakeButtonBackground()
            activity.binding.selectVideoView.setProgress(100)
            if (url.isNullOrEmpty()) {
                activity.hideVideoSelection()
            } else {
                activity.binding.ivSelectImageError.visibility = View.INVISIBLE
            }
        }

        /**
         * Zero and negative values are ignored, so the bar keeps its reset state until real
         * progress arrives.
         */
        private fun onProgressChanged(activity: UserVideoActivity, progress: Int) {
            if (progress > 0) {
                activity.binding.selectVideoView.setProgress(progress)
            }
        }

        /**
         * A null response means extraction failed. Only a response with both dealUrl and fileMd5
         * non-empty starts a download; anything else, such as the empty pair from onDestroy, just
         * dismisses the loading dialog, which happens in every case.
         */
        private fun onMakeResultChanged(
            activity: UserVideoActivity, response: ExtractVideoResponse?
        ) {
            if (response == null) {
                activity.hideVideoSelection()
                ToastUtil.show(activity, activity.getString(R.string.kb))
                CopyVideoDialog.companion.onExtractFinished(false)
            } else if (response.dealUrl.isNotEmpty() && response.fileMd5.isNotEmpty()) {
                activity.downloadVideo(response.dealUrl, response.fileMd5)
            }
            activity.loadingDialog?.let { U.dismissSafely(it) }
        }
    }

    /**
     * Resets CopyVideoDialog's progress to 0 and hands the url to the storage permission helper
     * along with the listener. Progress events go to the dialog, and a finished file goes to
     * openVideoCategory, so the flow continues through onPickResult.
     */
    fun downloadVideo(
        url: String,
        fileName: String
    ) {
        CopyVideoDialog.companion.updateProgress(0)
        StoragePermissionHelper.lazyInstance.value.requestPermission(this, url,
            object : FileDownloader.DownloadListener {
                override fun onFailed() {
                    CopyVideoDialog.companion.onExtractFinished(false)
                    ToastUtil.show(this@UserVideoActivity, getString(R.string.e))
                }

                override fun onSuccess(savePath: String) {
                    // If openVideoCategory throws, runCatching also skips the success report and
                    // the toast, and the exception is dropped.
                    runCatching {
                        openVideoCategory(savePath)
                        CopyVideoDialog.companion.onExtractFinished(true)
                        ToastUtil.show(this@UserVideoActivity, getString(R.string.d))
                    }
                }

                override fun onProgress(progress: Int) {
                    CopyVideoDialog.companion.updateProgress(progress)
                }

                override fun onStart() {
                    ToastUtil.show(this@UserVideoActivity, getString(R.string.f))
                }
            })
    }

    /**
     * Setting isCheckLevel makes onResume consider the records dialog when the user returns from
     * the page opened by applySource.
     */
    fun openMembershipPage() {
        isCheckLevel = true
        FormHelper.applySource(FormHelper.FormSource.CustomReface, true)
    }

    fun registerResult() {
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onPickResult(this, result)
        }
    }

    /**
     * Titles and fragments are added in matching order: index 0 is history and index 1 is
     * templates. refreshCurrentTab, deleteItems, setManageEnabled, showDeleteConfirm and
     * onFaceChangeSuccess all depend on these positions.
     */
    fun setupTabLayout() {
        val tabNames = ArrayList<String>().apply {
            add(getString(R.string.li))
            add(getString(R.string.yl))
        }
        binding.tabLayout.setNavigator(CommonNavigator(this).apply {
            setAdapter(TabAdapter(tabNames, this@UserVideoActivity))
        })
        val fragments = ArrayList<Fragment>().apply {
            add(historyFragment)
            add(templateFragment)
        }
        binding.viewPage.adapter = FragmentListAdapter(
            supportFragmentManager, lifecycle, fragments
        )
        // With only two pages, a limit of 1 keeps the other fragment alive while one is showing.
        binding.viewPage.offscreenPageLimit = 1
        // Keeps the tab indicator in step with the pager by forwarding each pager callback to it.
        binding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.tabLayout.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                try {
                    // A position outside the titles list falls back to tab 0, and so does any
                    // exception from the indicator, after its stack trace is printed.
                    if (position >= 0 && position < tabNames.size) {
                        binding.tabLayout.onPageSelected(position)
                    } else {
                        if (tabNames.size > 0) {
                            binding.tabLayout.onPageSelected(0)
                        }
                    }
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                    if (tabNames.size > 0) {
                        binding.tabLayout.onPageSelected(0)
                    }
                }
                // Every page change leaves manage mode and clears both selections, so a selection
                // never carries over to the other tab.
                resetToManagerMode()
            }
        })
    }

    fun trackHomePageEvent(value: String) {
        Analytics.trackEvent(value, "home_page")
    }

    /**
     * The active background appears only when both the image path and the uploaded video url are
     * non-empty. For example, with an image chosen but the upload still running, the button keeps
     * drawable b4.
     */
    fun updateMakeButtonBackground() {
        val path = viewModel.getVideoPath().value
        if (path.isNullOrEmpty()) {
            binding.userVideoMake.setBackgroundResource(R.drawable.b4)
            return
        }
        val url = viewModel.getUploadedUrl().value
        if (url.isNullOrEmpty()) {
            binding.userVideoMake.setBackgroundResource(R.drawable.b4)
        } else {
            binding.userVideoMake.setBackgroundResource(R.drawable.bg_26_radius)
        }
    }

    fun refreshCurrentTab() {
        when (binding.viewPage.currentItem) {
            0 -> {
                historyFragment.refresh()
            }

            1 -> {
                templateFragment.refresh()
            }
        }
    }

    /**
     * Passes the ids to record or photo deletion based on the tab showing. The mode goes back to
     * Manager at once; it does not wait for the DeleteState result.
     */
    fun deleteItems(items: ArrayList<Int>) {
        when (binding.viewPage.currentItem) {
            0 -> {
                viewModel.deleteRecords(items)
            }

            1 -> {
                viewModel.deletePhotos(items)
            }
        }
        setMode(Mode.Manager)
    }

    fun hideImageSelection() {
        binding.llReplaceImage.visibility = View.INVISIBLE
        binding.ivSelectImage.visibility = View.INVISIBLE
        binding.ivSelectImageError.visibility = View.INVISIBLE
    }

    /**
     * Unlike setMode(Manager), this turns off manage on both fragments and clears both selections.
     * mode is set to Manager before the selections are cleared, so the selection observers see
     * Manager and do not switch back to Cancel.
     */
    fun resetToManagerMode() {
        if (mode != Mode.Manager) {
            mode = Mode.Manager
            binding.tvManager.setTextColor(getColor(R.color.ck))
            binding.tvManager.text = getString(R.string.il)
            historyFragment.setManageEnabled(false)
            templateFragment.setManageMode(false)
            viewModel.clearSelectedRecords()
            viewModel.clearSelectedPhotos()
        }
    }

    /**
     * The player is released before the views are hidden. onDestroy also releases it through
     * selectVideoView.
     */
    fun hideVideoSelection() {
        binding.selectVideoView.releasePlayer()
        binding.llReplaceVideo.visibility = View.INVISIBLE
        binding.selectVideoView.visibility = View.INVISIBLE
        binding.ivSelectVideoError.visibility = View.INVISIBLE
    }

    /**
     * Opens CopyVideoDialog with true and no url callback. The callback's flag chooses the camera
     * or the gallery, both for HS_FACE, and either result comes back through onPickResult.
     */
    fun pickImage() {
        CopyVideoDialog.companion.show(this@UserVideoActivity, true, null) { isCamera ->
            val intent = if (isCamera) {
                CameraActivity.createIntent(this, MediaKind.HS_FACE)
            } else {
                PickPhotoActivity.createIntent(this, MediaKind.HS_FACE)
            }
            resultLauncher?.launch(intent)
        }
    }

    /**
     * The first callback gets a video url and type. It fetches only when FormHelper.isEnabled or
     * isFeatureA is true, showing the loading dialog that onMakeResultChanged or an upload failure
     * later dismisses; otherwise it reports failure and opens the membership page. The second
     * callback opens the local picker for HS_FACE_TEMPLATE, unless needLoginOrVip is true.
     */
    fun pickVideo() {
        CopyVideoDialog.companion.show(this@UserVideoActivity, false, { videoUrl, type ->
            if (FormHelper.isEnabled() || FormHelper.isFeatureA()) {
                showLoadingDialog()
                viewModel.fetchPhotoByVideo(videoUrl, type)
            } else {
                CopyVideoDialog.companion.onExtractFinished(false)
                openMembershipPage()
            }
        }) { _ ->
            if (this@UserVideoActivity.needLoginOrVip()) {
                CopyVideoDialog.companion.onExtractFinished(false)
                openMembershipPage()
            } else {
                val intent = PickPhotoActivity.createIntent(
                    this@UserVideoActivity,
                    MediaKind.HS_FACE_TEMPLATE, true
                )
                resultLauncher?.launch(intent)
            }
        }
    }

    /**
     * With a url cached in ResultStore for this path, the url is posted straight away and nothing
     * is uploaded.
     */
    fun selectVideo(video: PickedPhoto) {
        val videoPath = video.path
        val url = ResultStore.getInstance().getCachedUrl(videoPath)
        // Without a cached url the video is uploaded first
        if (url.isNullOrEmpty()) {
            // The make button stays disabled until the upload callback runs. Posting UploadStart
            // shows the starting toast through onUploadStateChanged, and it keeps onResume from
            // forcing the progress to 100.
            binding.userVideoMake.setBackgroundResource(R.drawable.b4)
            binding.userVideoMake.isEnabled = false
            showSelectedVideo(videoPath)
            binding.selectVideoView.resetProgress()
            viewModel.getUploadState().postValue(MakeFaceViewModel.UploadState.UploadStart)
            viewModel.uploadVideo(videoPath, videoPath) {
                updateMakeButtonBackground()
                binding.userVideoMake.isEnabled = true
            }
        } else {
            viewModel.getUploadedUrl().postValue(url)
            showSelectedVideo(videoPath)
        }
    }

    /**
     * Collects the ids of the items selected on the tab showing, together with that tab's message.
     * The id list is captured when the dialog is built, so changes to the selection made later are
     * not deleted. Any tab index other than 0 or 1 gives empty content and no ids.
     */
    fun showDeleteConfirm() {
        val items = ArrayList<Int>()
        val content = when (binding.viewPage.currentItem) {
            0 -> {
                viewModel.getSelectedRecords().value?.forEach {
                    items.add(it.id)
                }
                getString(R.string.e3)
            }

            1 -> {
                viewModel.getSelectedPhotos().value?.forEach {
                    items.add(it.id)
                }
                getString(R.string.yk)
            }

            else -> {
                ""
            }
        }
        val dialog = ConfirmDialogBuilder().apply {
            setTitle(getString(R.string.e4))
            setContent(content)
            setConfirmText(getString(R.string.d5))
            setCancelText(getString(R.string.c5))
            setListener(object : ConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    this@UserVideoActivity.deleteItems(items)
                }

                override fun onCancel() {}
            })
        }.create(this)
        U.showSafely(dialog)
        // Logs the captured ids in list form, for example "[3, 7]".
        Analytics.trackShow("custom_records_deleteTip_show", "home_page", items.toString())
    }

    /**
     * Returns early once RecordsTipSettings reports the tip as shown. This method does not mark it
     * shown itself.
     */
    fun showRecordsDialog() {
        if (RecordsTipSettings.getInstance().hasShown()) {
            return
        }

        Analytics.trackShow("custom_records_show")
        U.showSafely(FreeTrialDialog(this))
    }

    /**
     * Each call creates a new dialog and keeps only the newest one in loadingDialog, which is the
     * one the state handlers dismiss.
     */
    fun showLoadingDialog() {
        loadingDialog = LoadingDialog(this)
        U.showSafely(loadingDialog!!)
    }

    /**
     * An empty path is ignored and leaves the video slot as it was.
     */
    fun showSelectedVideo(url: String) {
        if (url.isEmpty()) {
            return
        }
        binding.ivSelectVideoError.visibility = View.INVISIBLE
        binding.llReplaceVideo.visibility = View.VISIBLE
        binding.selectVideoView.visibility = View.VISIBLE
        binding.selectVideoView.loadVideo(url)
    }

    /**
     * Checks run in this order: uploaded url (event "1"), image path (event "2"), then
     * FormHelper.isEnabled. When blocked, the first call sets both flags and shows the process
     * dialog, and onResume calls this method again. If the retry is still blocked, the flag is
     * cleared, so retries stop after one.
     */
    fun generateVideo() {
        val videoUrl = viewModel.getUploadedUrl().value
        if (videoUrl.isNullOrEmpty()) {
            ToastUtil.show(this, getString(R.string.hd))
            Analytics.trackEvent("custom_generate_click", "home_page", "1")
            return
        }
        val imagePath = viewModel.getVideoPath().value
        if (imagePath.isNullOrEmpty()) {
            ToastUtil.show(this, getString(R.string.gy))
            Analytics.trackEvent("custom_generate_click", "home_page", "2")
            return
        }
        if (!FormHelper.isEnabled()) {
            if (!needGenerateVideo) {
                needGenerateVideo = true
                isCheckLevel = true
                VideoProcessDialog.show3(this)
            } else {
                needGenerateVideo = false
            }
            return
        }
        needGenerateVideo = false
        // The image is copied as a PNG into the cache before makeFace. A null copy result ends the
        // method with no generation and no message.
        val image = copyAsPngToCache(File(imagePath), this)
        image?.also {
            viewModel.makeFace(videoUrl, it)
            Analytics.trackEvent("custom_generate_click", "home_page", "4")
        }
    }

    fun openVideoCategory(video: String) {
        val intent = VideoCatActivity.createIntent(
            this@UserVideoActivity,
            video
        )
        resultLauncher?.launch(intent)
    }

    /**
     * True only when FormHelper.isEnabled and FormHelper.isFeatureB are both false.
     */
    fun needLoginOrVip() =
        !FormHelper.isEnabled() && !FormHelper.isFeatureB()

    /**
     * Affects only the fragment on screen. resetToManagerMode is the path that turns manage off on
     * both.
     */
    fun setManageEnabled(managed: Boolean) {
        when (binding.viewPage.currentItem) {
            0 -> {
                historyFragment.setManageEnabled(managed)
            }

            1 -> {
                templateFragment.setManageMode(managed)
            }
        }
    }

    /**
     * Manager turns manage off and Cancel turns it on for the current tab. Delete only changes the
     * button's text and colour, because manage is already on from Cancel.
     */
    fun setMode(newMode: Mode) {
        this.mode = newMode
        when (mode) {
            Mode.Manager -> {
                setManageEnabled(false)
                binding.tvManager.setTextColor(getColor(R.color.ck))
                binding.tvManager.text = getString(R.string.il)
            }

            Mode.Cancel -> {
                setManageEnabled(true)
                binding.tvManager.setTextColor(getColor(R.color.bt))
                binding.tvManager.text = getString(R.string.c5)
            }

            Mode.Delete -> {
                binding.tvManager.setTextColor(getColor(R.color.bt))
                binding.tvManager.text = getString(R.string.e2)
            }
        }
    }

    /**
     * Tapping the button cycles Manager to Cancel and Cancel back to Manager. In Delete it opens
     * the confirm dialog, whose confirm path deletes the items and returns to Manager.
     */
    fun toggleManageMode() {
        when (mode) {
            Mode.Manager -> {
                setMode(Mode.Cancel)
                Analytics.trackEvent("custom_records_manage_click", "home_page", "1")
            }

            Mode.Cancel -> {
                setMode(Mode.Manager)
                Analytics.trackEvent("custom_records_manage_click", "home_page", "2")
            }

            Mode.Delete -> {
                showDeleteConfirm()
                Analytics.trackEvent("custom_records_manage_click", "home_page", "3")
            }
        }
    }

    /**
     * Manager means no manage mode, Cancel means manage on with nothing selected, and Delete means
     * manage on with at least one item selected.
     */
    enum class Mode {
        Manager, Cancel, Delete
    }

    /**
     * Tapping a title sets the pager's current item, which fires onPageSelected. That updates the
     * indicator and calls resetToManagerMode. getIndicator returns null, so no indicator is drawn
     * under the titles.
     */
    private class TabAdapter(
        private val titles: ArrayList<String>, private val activity: UserVideoActivity
    ) : net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter() {

        override fun getCount() = titles.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val tabView = ScaledTabView(context)
            tabView.setText(titles[index])
            tabView.setNormalColor(context.getColor(R.color.cr))
            tabView.setSelectedColor(context.getColor(R.color.bl))
            tabView.setOnClickListener { activity.binding.viewPage.currentItem = index }
            return tabView
        }

        override fun getIndicator(context: Context): IPagerIndicator? = null
    }
}
