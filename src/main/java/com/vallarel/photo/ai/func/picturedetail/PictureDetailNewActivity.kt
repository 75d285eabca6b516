/*
 * Shows a detail screen for one item of a list handed over through AppSession, lets the user pick
 * or keep a face photo, and starts a face-swap video or fashion picture job for the item on
 * screen. start() puts the list into the session's items LiveData, and onCreate copies it into
 * mDataList, reads the kind and position extras, inflates the bindings and hosts a
 * StoryViewerFragment. Event-bus messages change the shown item (currentItem), and photoGenerate
 * reads that item when it builds a job. A picked photo path is saved in DataStoreHelper, copied
 * through copyAsPngToCache, and then uploaded or handed to ProductionViewModel. On success a
 * ProductEntry goes to ProductionManager, whose state LiveData drives the progress view, toasts
 * and dialogs here.
 */
package com.vallarel.photo.ai.func.picturedetail

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.datastore.DataStoreHelper
import app.core.util.ScreenUtil
import app.ui.support.ImageLoader
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions2.RxPermissions
import app.analytics.Analytics
import app.item.FlagPreferences
import app.sd.dialog.ChangeHairDialog
import app.sd.dialog.FinishDetailsHelper
import app.fashion.production.ProductionViewModel
import app.home.ui.AppSession
import app.intent.IntentKeys
import app.production.make.MakeState
import app.production.make.ProductionManager
import app.production.make.TaskQueue
import com.vallarel.photo.ai.func.pickphoto.model.PickedPhoto
import app.production.state.ProduceStateCleaner
import app.model2.IndividualProductItemEntity
import app.model2.ProductEntry
import app.net.request2.HttpClient
import app.ai.network.ApiUrls
import app.ai.network.ClassifyVideoItem
import app.ai.network.MakeFaceResponse
import app.story.ui.StoryViewerFragment
import app.sync.media.TaskTriggerManager
import app.data.type.MediaKind
import app.core.util.CommonDialogHelper
import app.core.util.CommonDialogParam
import app.core.util.FileHelper
import app.core.util.PermissionTipHelper
import app.core.util.copyAsPngToCache
import app.viewmodel.LiveDataViewModel
import app.ui.ActionMenuPopup
import app.ui.CommonTwoButtonDialog
import lib.ui.common.tools.toast.ToastUtil
import com.common.utils.AppUtils
import com.common.utils.clickWithTrigger
import com.vallarel.photo.ai.func.pickphoto.CameraActivity
import com.vallarel.photo.ai.func.pickphoto.PickPhotoActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaterel.qhy.R
import com.melvozo.picpik.aigpt.cn.databinding.ActivityPictureDetailNewBinding
import com.melvozo.picpik.aigpt.cn.databinding.DialogContentPictureFailedTipsBinding
import com.melvozo.picpik.aigpt.cn.databinding.LayoutPictureDetailBinding
import java.io.File
import java.util.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Besides the bound click handlers, onClick routes clicks by view id to finish, changePhoto,
 * showMenu or photoGenerate.
 */
class PictureDetailNewActivity : BaseActivity(), View.OnClickListener {

    companion object {

        @JvmOverloads
        fun start(
            context: Context,
            data: ArrayList<ClassifyVideoItem>,
            position: Int,
            type: MediaKind = MediaKind.VIDEO
        ) {
            AppSession.getInstance().getItemsLiveData().value = data
            val intent = Intent(context, PictureDetailNewActivity::class.java)
            intent.putExtra(IntentKeys.positionKey, position)
            intent.putExtra(IntentKeys.fromTypeKey, type.code)
            context.startActivity(intent)
        }

        /**
         * Lives in the companion, so it outlives each activity instance: an author given a random
         * drawable in initDataList keeps it on later openings for as long as the process lives.
         */
        private val authorAvatarMap = mutableMapOf<String, Int>()

    }

    private lateinit var mLayoutBinding: LayoutPictureDetailBinding
    private lateinit var mPictureDetailBinding: ActivityPictureDetailNewBinding
    /**
     * Copy of the session list, filled once by initDataList. It bounds the start position and
     * decides whether the count observer reacts.
     */
    private val mDataList = arrayListOf<ClassifyVideoItem>()
    private var pickPhotoLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Chosen photo path. It is restored from DataStoreHelper in initView when the upload prompt is
     * hidden, replaced by picker results, and passed to photoGenerate.
     */
    private var avatarPath: String? = null
    /**
     * Set only by showDetail. photoGenerate returns early while it is null, for example when the
     * start position was out of range and no bus item has arrived yet.
     */
    private var currentItem: ClassifyVideoItem? = null
    private var dialog: CommonTwoButtonDialog? = null
    private val dataRepository = AppSession.getInstance()
    private var popupWindow: ActionMenuPopup? = null
    private val random = Random()

    /**
     * 制作类型，默认为视频
     */
    private var makeType:MediaKind = MediaKind.VIDEO
        /**
         * makeType is assigned only in onCreate, from the Intent's type code and before initView.
         * It selects the preference keys, the task-limit counter and which generator runs.
         */
        private set(value) {
            field = value
        }

    /**
     * Handle of the endless hint loop started by showArrow. It is kept so that the previous item's
     * loop is cancelled when another item is shown.
     */
    private var arrowJob: Job? = null

    /**
     * Analytics label: PICTURE gives "fashion", and every other kind, including VIDEO and
     * TEMPLATE_GUID, gives "face".
     */
    private val typeName
        get() = if (makeType == MediaKind.PICTURE) "fashion" else "face"

    /**
     * Lets initView find an existing StoryViewerFragment after recreation and reuse it instead of
     * creating a second one.
     */
    private val detailFragmentTag="normalStoryDetailFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val liveDataViewModel = ViewModelProvider(this)[LiveDataViewModel::class.java]

        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            statusBarColor(R.color.a_)
            fitsSystemWindows(true)
        }.init()

        // A missing extra falls back to VIDEO's code, and fromCode then maps the code to a
        // MediaKind.
        val code=this.intent.getIntExtra(IntentKeys.fromTypeKey,MediaKind.VIDEO.code)
        makeType=MediaKind.LOOKUP.fromCode(code)

        // Order matters. initDataList must fill mDataList before the position check below, and
        // initView must inflate the bindings before bindClicks and the observers touch
        // mLayoutBinding.
        initDataList()
        initView()
        bindClicks()

        // A ClassifyVideoItem posted on this key replaces the shown item. The analytics event
        // fires for every payload, not only for items.
        LiveEventBus.get("v_p_c_p", Any::class.java)
            .observe(this) { detail ->
                if (detail is ClassifyVideoItem) {
                    // Makes the detail overlay visible before refreshing its contents.
                    mPictureDetailBinding.layoutDetail.root.visibility = View.VISIBLE
                    showDetail(detail)
                }
                Analytics.trackAction("slide_details_operation", "home_page", type = typeName)
            }

        // Ignored when the list has at most one item. A null or nonzero count shows a
        // kind-specific toast (PICTURE versus the rest), and exactly 0 shows a third message.
        LiveEventBus.get("v_p_c_t_o_b", Int::class.java).observe(this) { count ->
            if (mDataList.size <= 1) return@observe
            if (count == null || count != 0) {
                if (makeType == MediaKind.PICTURE) {
                    ToastUtil.showToast(this, R.string.wz)
                } else {
                    ToastUtil.showToast(this, R.string.kd)
                }
            } else {
                ToastUtil.showToast(this, R.string.bb)
            }
        }

        // Same extra that initView passes to the fragment. An out-of-range value leaves
        // currentItem null until a bus item arrives.
        val position = intent.getIntExtra(IntentKeys.positionKey, 0)
        if (position < mDataList.size && position >= 0) {
            val item = mDataList[position]
            showDetail(item)

        }
        observeData()

        // Clears the new-user flag each time this screen is created.
        DataStoreHelper.saveBoolean("is_new_user", false)
    }

    /**
     * 订阅状态数据
     */
    private fun observeData() {
        // observe already delivers on the main thread, so runOnUiThread runs the block at once.
        // Making refreshes the progress view from ProductionManager's current progress. A
        // same-image failure also offers the retry dialog, NextStart toasts, and AllTaskFinish
        // shows the finished state. Other states, including the null written in onDestroy, do
        // nothing.
        ProductionManager.getInstance().stateLiveData.observe(this) { state ->
            runOnUiThread {
                when (state) {
                    MakeState.Making -> {
                        val progress = ProductionManager.getInstance().progress
                        mLayoutBinding.makeTaskStateView.updateProgress(progress)
                    }

                    MakeState.MakeFail -> ToastUtil.showToast(this, R.string.h)

                    MakeState.MakeFailBySameImage -> {
                        ToastUtil.showToast(this, R.string.h)
                        showFailDialog()
                    }

                    MakeState.NextStart -> ToastUtil.showToast(this, R.string.g)

                    MakeState.AllTaskFinish -> mLayoutBinding.makeTaskStateView.showFinished()

                    else -> {}
                }
            }
        }
        // Both keys carry a finished product entity and lead to the same completion dialog, and
        // showCompleteDialog suppresses a second dialog while one is showing.
        LiveEventBus.get("i_m_f", IndividualProductItemEntity::class.java)
            .observe(this) { bean -> showCompleteDialog(bean) }
        LiveEventBus.get("v_m_f", IndividualProductItemEntity::class.java)
            .observe(this) { bean -> showCompleteDialog(bean) }
    }

    private fun initView() {
        val targetFragment: Fragment
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        mPictureDetailBinding = ActivityPictureDetailNewBinding.inflate(layoutInflater)
        mLayoutBinding = mPictureDetailBinding.layoutDetail

        // On a reused fragment, the arguments are still overwritten with the current position.
        val existFragment = supportFragmentManager.findFragmentByTag(detailFragmentTag)
        targetFragment = existFragment ?: StoryViewerFragment()
        // 通过bundle将position传递给targetFragment
        val bundle = Bundle()
        bundle.putInt("position", intent.getIntExtra(IntentKeys.positionKey, 0))
        targetFragment.arguments = bundle

        // The content view is set before the transaction, so the container R.id.p3 is part of the
        // hierarchy when the replace runs.
        setContentView(mPictureDetailBinding.root)

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.p3, targetFragment, detailFragmentTag)
            commit()
        }

        // VIDEO and TEMPLATE_GUID share one pair of preference keys, and every other kind uses the
        // picture keys and also shows the hair-switch row. When the upload prompt was already
        // dismissed, the saved path is restored so the selected-avatar row can show it.
        when (makeType) {
            MediaKind.VIDEO,MediaKind.TEMPLATE_GUID -> {
                val isVideoUploadVisible =
                    DataStoreHelper.readBoolean("isShowTvUpload", true)
                if (!isVideoUploadVisible) {
                    avatarPath = DataStoreHelper.readString("avatarPath", "")
                }
                setUploadVisible(isVideoUploadVisible)
            }

            else -> {
                val isPictureUploadVisible =
                    DataStoreHelper.readBoolean("isShowTvUploadPicture", true)
                if (!isPictureUploadVisible) {
                    avatarPath =
                        DataStoreHelper.readString("avatarPathPicture", "")
                }
                setUploadVisible(isPictureUploadVisible)
                mLayoutBinding.llSCHair.visibility = View.VISIBLE
            }
        }

        // A null path or the empty default both skip loading, leaving the avatar view as laid out.
        if (!avatarPath.isNullOrEmpty()) {
            ImageLoader.loadCircleUrl(this, avatarPath, mLayoutBinding.ivAvatar, null, null)
        }

        // 从相册中选中照片
        pickPhotoLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            if (result == null) return@registerForActivityResult
            // The launcher is registered during onCreate, as the Activity Result API requires.
            // Results that were not RESULT_OK, or that came back without data, are ignored.
            val data = result.data
            if (data == null || result.resultCode != RESULT_OK) return@registerForActivityResult
            // A true toPhotoStore extra reopens the photo picker instead of delivering a photo.
            if (data.extras?.get("toPhotoStore") == true) {
                pickPhoto()
                return@registerForActivityResult
            }
            // A result without a PickedPhoto ends the handler without changing anything.
            val pickedPhoto = data.extras!!.get("pickedPhoto") as PickedPhoto?
                ?: return@registerForActivityResult
            val path = pickedPhoto.path
            avatarPath = path
            ImageLoader.loadCircleUrl(this, path, mLayoutBinding.ivAvatar, null, null)
            // The picked path is saved under the current kind's keys, so later visits skip the
            // upload prompt, and generation then starts at once.
            setUploadVisible(false)
            when (makeType) {
                MediaKind.VIDEO, MediaKind.TEMPLATE_GUID -> {
                    DataStoreHelper.saveBoolean("isShowTvUpload", false)
                    avatarPath?.let { DataStoreHelper.saveString("avatarPath", it) }
                }

                else -> {
                    DataStoreHelper.saveBoolean("isShowTvUploadPicture", false)
                    avatarPath?.let { DataStoreHelper.saveString("avatarPathPicture", it) }
                }
            }
            photoGenerate(avatarPath)
        }

        // 换发型开关按钮
        mLayoutBinding.scHair.isChecked = FlagPreferences.instance.isEnabled
        mLayoutBinding.scHair.setOnCheckedChangeListener { buttonView, isChecked ->
            run {
                // Turning the switch on opens the hair dialog, and the flag is stored right away.
                // Cancelling the dialog unchecks the switch, which runs this listener again and
                // stores false.
                if (isChecked) {
                    showHairDialog()
                }
                FlagPreferences.instance.isEnabled = isChecked
                // 打点
                Analytics.trackClick("change_hair_switch_click")
            }
        }
    }

    private fun bindClicks() {
        mLayoutBinding.tvUploadPhoto.clickWithTrigger(800) {
            // 打点
            Analytics.trackClick("star_upload_photo", type = typeName)

            // For VIDEO and TEMPLATE_GUID, this opens CameraActivity when it reports itself
            // enabled, and its result goes through the same pickPhotoLauncher handler. Other
            // kinds, or a disabled camera, go to changePhoto.
            if ((makeType == MediaKind.VIDEO || makeType == MediaKind.TEMPLATE_GUID) &&
                CameraActivity.isEnabled()) {
                pickPhotoLauncher?.launch(
                    CameraActivity.createIntent(this@PictureDetailNewActivity)
                )
            } else changePhoto()
        }
        mLayoutBinding.ivBack.clickWithTrigger(800) { finish() }
        mLayoutBinding.llAvatar.clickWithTrigger(800) { changePhoto() }
        // Uses the stored avatarPath. With a null path, the method stops right after logging
        // make_click.
        mLayoutBinding.llGenerateAvatar.clickWithTrigger(800) { photoGenerate(avatarPath) }
        mLayoutBinding.ivMenu.clickWithTrigger(800) { showMenu(mLayoutBinding.ivMenu) }
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.nu -> this.finish()
            R.id.a57 -> changePhoto()
            R.id.o6 -> showMenu(mLayoutBinding.ivMenu)
            R.id.qm -> changePhoto()
            R.id.qs -> photoGenerate(avatarPath)
        }
    }

    /**
     * 编辑头像
     */
    @SuppressLint("CheckResult")
    private fun changePhoto() {
        // 打点
        Analytics.trackClick("change_photo_click", "home_page")

        pickPhoto()
    }

    /**
     * From Android 10 (Q) on, the picker opens directly. Earlier versions first request storage
     * read and write permissions, and onPermissionResult either launches the same picker or shows
     * the denied tip.
     */
    private fun pickPhoto() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val intent = PickPhotoActivity.createIntent(this, makeType)
            pickPhotoLauncher!!.launch(intent)
        } else {
            RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe { result -> onPermissionResult(result) }
        }
    }

    /**
     * Guards run in order: the per-kind TaskQueue limit of 10, a shown item, an existing file, and
     * no identical photo/template pair already cached. Example: with videoCount at 10, a VIDEO tap
     * only shows a toast and logs nothing. make_click is logged after the first two guards, even
     * if the path later fails.
     */
    private fun photoGenerate(imagePath: String?) {
        when (makeType) {
            MediaKind.VIDEO,MediaKind.TEMPLATE_GUID -> if (TaskQueue.instance.value.videoCount >= 10) {
                ToastUtil.showToast(this, R.string.gh)
                return
            }

            else -> if (TaskQueue.instance.value.pictureCount >= 10) {
                ToastUtil.showToast(this, R.string.gh)
                return
            }
        }
        val item = currentItem ?: return
        val templateId = item.getTemplateId()
        // 打点
        Analytics.trackEvent("make_click", "home_page", templateId.toString(), typeName)
        imagePath ?: return
        if (!FileHelper.fileExists(imagePath)) {
            ToastUtil.showToast(this, R.string.lb)
            return
        }
        // The duplicate key is the pair (imagePath, templateId), so the same photo with a
        // different template passes.
        if (TaskQueue.instance.value.containsCachedImage(imagePath, templateId)) {
            ToastUtil.showToast(this, R.string.hm)
            return
        }
        // The cover appears before the copy starts. cancelUpload in createTaskFromPicture or
        // onMakeFail later hides it.
        mLayoutBinding.makeTaskStateView.showCover(getMakeTitle(item))
        lifecycleScope.launch {
            // The copy runs in a coroutine tied to the activity's lifecycle. A null result means
            // no usable PNG, and it shows the same toast as a missing file.
            val readyFile = copyAsPngToCache(File(imagePath), this@PictureDetailNewActivity)
            if (readyFile != null) {
                // The pair is marked before any request so that a second tap is rejected. Each
                // failure callback removes it again, and a kind with no generator removes it
                // immediately.
                TaskQueue.instance.value.addCachedImage(imagePath, templateId)
                if (makeType == MediaKind.VIDEO || makeType == MediaKind.TEMPLATE_GUID) {
                    Analytics.trackMakeStart("change_face")
                    generateFace(readyFile, item, imagePath)
                } else if (makeType == MediaKind.PICTURE) {
                    Analytics.trackMakeStart("change_fashion")
                    generateFashion(readyFile, item, imagePath)
                } else {
                    TaskQueue.instance.value.removeCachedImage(imagePath, templateId)
                }
            } else {
                ToastUtil.showToast(this@PictureDetailNewActivity, R.string.lb)
            }
        }
    }

    /**
     * 生成换表情数字人视频
     *
     * @param file      初始图片
     * @param item      配置数据
     * @param imagePath 初始图片路径
     */
    private fun generateFace(file: File, item: ClassifyVideoItem, imagePath: String) {
        val templateId = item.getTemplateId()
        // 打点
        Analytics.trackAction("start_production", "home_page", templateId.toString(), typeName)
        val startTime = System.currentTimeMillis()
        // lastMakeType is posted as VIDEO for both VIDEO and TEMPLATE_GUID.
        LiveEventBus.get<MediaKind>("lastMakeType").post(MediaKind.VIDEO)
        val params = HashMap<String, String>()
        params["templateId"] = templateId.toString()
        // createTaskFromPicture and onMakeFail wrap their view work in runOnUiThread, so these
        // callbacks do not have to run on the main thread.
        val callback = object : HttpClient.Callback2<MakeFaceResponse> {
            override fun onSuccess(response: MakeFaceResponse) {
                // Before the task is registered, the previous production state is cleared and
                // TaskTriggerManager records a launch.
                ProduceStateCleaner.getInstance().clear()
                TaskTriggerManager.instanceLazy.value.recordFirstLaunch()
                createTaskFromPicture(
                    response.taskId,
                    item,
                    MediaKind.VIDEO,
                    imagePath,
                    startTime
                )
            }

            override fun onFailure(code: Int, message: String) {
                // The failure is reported to ProductionViewModel, and the cache entry is released
                // so the same photo can be retried. Shared failure handling follows.
                ProductionViewModel.companion.getInstance().reportMakeFailure(makeType, code, message)
                TaskQueue.instance.value.removeCachedImage(imagePath, templateId)
                onMakeFail("change_face", startTime, code)
            }
        }
        // Uploads the cached PNG with templateId as the only form parameter.
        HttpClient.INSTANCE.uploadFileWithLogin(ApiUrls.faceFusionUrl, file, params, MakeFaceResponse::class.java, callback, true)
    }

    /**
     * 生成换穿搭数字人视频
     */
    private fun generateFashion(file: File, item: ClassifyVideoItem, imagePath: String) {
        // 打点
        Analytics.trackAction("start_make_fashion", "masterplate", if (FlagPreferences.instance.isEnabled) "change_hair" else "keep_hair")
        val startTime = System.currentTimeMillis()
        // Fashion goes through ProductionViewModel with the item's keyword and generate count,
        // using the cached PNG path. The original imagePath is kept for the task entry and the
        // queue key.
        val viewModel = ProductionViewModel.companion.getInstance()
        viewModel.makeProduction(item.getImageKeyWord(), item.getImageGenerateCount(), file.absolutePath, item, object :
            HttpClient.Callback2<MakeFaceResponse> {
            override fun onSuccess(response: MakeFaceResponse) {
                createTaskFromPicture(
                    response.taskId,
                    item,
                    MediaKind.PICTURE,
                    imagePath,
                    startTime
                )
            }

            override fun onFailure(code: Int, message: String) {
                TaskQueue.instance.value.removeCachedImage(imagePath, item.getTemplateId())
                onMakeFail("change_fashion", startTime, code)
            }
        })
    }

    /**
     * 创建制作任务
     *
     * @param id              任务id
     * @param item            配置数据
     * @param type            制作类型
     * @param originImagePath 初始图片
     */
    private fun createTaskFromPicture(
        id: String,
        item: ClassifyVideoItem,
        type: MediaKind,
        originImagePath: String,
        startTime: Long
    ) {
        // Re-enables the generate button and builds a ProductEntry, with getMakeTitle's URL as its
        // first argument. It stores the original photo path (not the cached PNG) and the start
        // time, then adds the entry to ProductionManager, whose state reaches observeData.
        runOnUiThread {
            mLayoutBinding.llGenerateAvatar.isClickable = true
            val entry = ProductEntry(getMakeTitle(item), item.getName(), id, item.getTemplateId())
            entry.setType(type)
            entry.setImage(originImagePath)
            entry.setStartTime(startTime)
            ProductionManager.getInstance().addTask(entry)
        }
        mLayoutBinding.makeTaskStateView.cancelUpload()
    }

    /**
     * 制作失败时打点处理
     */
    private fun onMakeFail(name: String, startTime: Long, code: Int) {
        // Code 604 only shows a text toast, with no analytics and no MakeFail state. Any other
        // code logs the failure with its start time and posts MakeFail, which observeData turns
        // into a toast.
        runOnUiThread {
            mLayoutBinding.llGenerateAvatar.isClickable = true
            // 604：今日制作次数已达上限
            if (code == 604) {
                ToastUtil.showToastText(AppUtils.getContext(), "今日制作次数已达上限，请明日再来")
            } else {
                Analytics.trackMakeFail(name, startTime, code)
                ProductionManager.getInstance().postState(MakeState.MakeFail)
            }
        }
        mLayoutBinding.makeTaskStateView.cancelUpload()
    }

    /**
     * 显示预览页换脸素材选中状态
     */
    private fun showDetail(item: ClassifyVideoItem) {
        // Authors missing from authorAvatarMap, such as items arriving by bus that were not in the
        // initial list, fall back to R.drawable.t7.
        this.currentItem = item
        mLayoutBinding.tvTitle.text = item.getName()
        mLayoutBinding.tvAuthor.text = item.getAuthor()
        val resId = authorAvatarMap[item.getAuthor()] ?: R.drawable.t7
        ImageLoader.loadCircleResource(this, resId, mLayoutBinding.ivAuthor, null, null)
        showArrow(item)
    }

    private fun getMakeTitle(item: ClassifyVideoItem): String {
        // Falls back from the static URL to the cover URL and then to an empty string, so the
        // result is never null. Example: a null static URL with cover "c.jpg" gives "c.jpg".
        var title=item.getStaticUrl()

        if (title.isNullOrEmpty())  title=item.getCoverUrl()
        if (title.isNullOrEmpty())  title=""

        return title
    }

    private fun showArrow(item: ClassifyVideoItem) {
        // Cancels the previous item's loop and hides both views before starting anew. Timeline:
        // after 2 s the description fades in; after 5 s more, the loop shows the arrow for 3 s,
        // then the description for 5 s (an 8 s cycle). It runs until the next item or the end of
        // the lifecycle cancels it.
        runCatching {
            arrowJob?.cancel()
            mLayoutBinding.ivArrowBottom.visibility = View.GONE
            mLayoutBinding.tvBottomMsg.visibility = View.GONE
            arrowJob=lifecycleScope.launch {
                delay(2000)

                mLayoutBinding.tvBottomMsg.text = item.getDescription()
                mLayoutBinding.tvBottomMsg.visibility = View.VISIBLE

                fadeIn(mLayoutBinding.tvBottomMsg)
                delay(5000)
                while (true) {
                    showArrowHint()
                    delay(3000)
                    hideArrowHint()
                    delay(5000)
                }
            }
        }
    }

    /**
     * 显示向下滑动箭头
     */
    private fun showArrowHint() {
        // Swaps the description for the arrow, fading each over 1 s.
        mLayoutBinding.ivArrowBottom.visibility = View.VISIBLE
        fadeIn(mLayoutBinding.ivArrowBottom)
        mLayoutBinding.tvBottomMsg.visibility = View.INVISIBLE
        fadeOut(mLayoutBinding.tvBottomMsg)
    }

    /**
     * 隐藏向下滑动箭头
     */
    private fun hideArrowHint() {
        // Reverse of showArrowHint: the arrow goes and the description returns.
        mLayoutBinding.ivArrowBottom.visibility = View.INVISIBLE
        fadeOut(mLayoutBinding.ivArrowBottom)
        mLayoutBinding.tvBottomMsg.visibility = View.VISIBLE
        fadeIn(mLayoutBinding.tvBottomMsg)
    }

    /**
     * 渐入动画
     */
    private fun fadeIn(view: View) {
        // Animates only the drawn alpha, from 0 to 0.9, over one second. The view's alpha property
        // is left unchanged.
        val startAlpha = 0f
        val endAlpha = 0.9f
        val animation = AlphaAnimation(startAlpha, endAlpha)
        animation.duration = 1000 // 动画持续时间
        view.startAnimation(animation)
    }

    /**
     * 渐出动画
     */
    private fun fadeOut(view: View) {
        // Mirror of fadeIn, running from 0.9 to 0.
        val startAlpha = 0.9f
        val endAlpha = 0f
        val animation = AlphaAnimation(startAlpha, endAlpha)
        animation.duration = 1000 // 动画持续时间
        view.startAnimation(animation)
    }

    /**
     * 显示换一张头像按钮
     */
    private fun setUploadVisible(isVisible: Boolean) {
        // Exactly one of the upload button and the selected-avatar row is visible at a time.
        if (isVisible) {
            mLayoutBinding.tvUploadPhoto.visibility = View.VISIBLE
            mLayoutBinding.llSelected.visibility = View.GONE
        } else {
            mLayoutBinding.tvUploadPhoto.visibility = View.GONE
            mLayoutBinding.llSelected.visibility = View.VISIBLE
        }
    }

    /**
     * 显示制作提示对话框
     */
    private fun showCompleteDialog(itemEntity: IndividualProductItemEntity) {
        // Skipped while the activity is finishing or destroyed, or while the last dialog is still
        // showing. TEMPLATE_GUID only shows a text toast. The returned dialog is kept so the next
        // event can check it.
        if (isDestroyed || isFinishing) return
        if (dialog != null && dialog!!.isShowing) return

        if (makeType == MediaKind.TEMPLATE_GUID) {
            ToastUtil.showToastText(this, "视频制作完成跳转到IAP付费页")
            return
        }

        dialog = FinishDetailsHelper.companion.get().showFinishDialog(this,makeType,itemEntity)
    }

    private fun showMenu(view: View?) {
        // A new popup is built on each call unless one is showing. It is 96 dp wide, wraps its
        // height and is anchored below the view. onStop dismisses it and drops the reference.
        if (popupWindow != null && popupWindow!!.isShowing) return
        popupWindow = ActionMenuPopup(this)
        popupWindow!!.isOutsideTouchable = true
        if (popupWindow != null) popupWindow!!.width = ScreenUtil.dpToPx(this, 96f)
        if (popupWindow != null) popupWindow!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        if (popupWindow != null) popupWindow!!.showAsDropDown(view)
    }

    private fun showFailDialog() {
        // The content lambda builds the dialog body with a kind-specific image, and VIDEO and
        // TEMPLATE_GUID share one image. The changePhoto lambda lets the user pick another photo.
        CommonDialogHelper.show(
            this,
            CommonDialogParam(
                R.string.l8,
                R.string.l9,
                null,
                {
                    val failedView = DialogContentPictureFailedTipsBinding
                        .inflate(LayoutInflater.from(this), null, false)

                    when (makeType) {
                        MediaKind.VIDEO,MediaKind.TEMPLATE_GUID -> failedView.ivContent
                            .setBackgroundResource(R.drawable.y5)

                        else -> failedView.ivContent.setBackgroundResource(R.drawable.y4)
                    }
                    failedView.root
                },
                { changePhoto() },
                null
            )
        )
    }

    private fun showHairDialog() {
        // Confirming keeps the switch on. Cancelling unchecks it, which stores false through the
        // switch listener.
        ChangeHairDialog.launcher.show(this, object : ChangeHairDialog.Listener {
            override fun onCancel() {
                mLayoutBinding.scHair.isChecked = false
            }

            override fun onConfirm() {
            }
        })
    }

    /**
     * Returns before any avatar work when the session list is null. Each author without an entry
     * gets one of 15 drawables at random. Existing entries stay, so repeated authors and later
     * openings reuse the first pick.
     */
    private fun initDataList() {
        // 将传过来的数据都存到mDataList
        val items = dataRepository.getItemsLiveData().value ?: return
        mDataList.addAll(items)
        val drawableResList = listOf(
            R.drawable.t7, R.drawable.t8,
            R.drawable.td, R.drawable.te,
            R.drawable.tf, R.drawable.tg,
            R.drawable.th, R.drawable.ti,
            R.drawable.tj, R.drawable.tk,
            R.drawable.t9, R.drawable.t_,
            R.drawable.ta, R.drawable.tb,
            R.drawable.tc
        )
        for (item in mDataList) {
            val drawableIndex = random.nextInt(drawableResList.size)

            if (authorAvatarMap[item.getAuthor()] == null) {
                authorAvatarMap[item.getAuthor()] = drawableResList[drawableIndex]
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Writes null so that a later observer of the shared LiveData does not receive the last
        // state again. observeData's else branch ignores null.
        ProductionManager.getInstance().stateLiveData.value = null
        ChangeHairDialog.launcher.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // The page view is logged only once an item is shown.
        if (currentItem != null) {
            Analytics.trackPageView("masterplate_details_page",
                "home_page",
                currentItem?.getTemplateId().toString(),
                typeName
            )
        }
        // While ProductionManager is busy, posting Making makes observeData refresh the progress
        // view. The bubble event is logged only for progress 1..99: 50 logs it, 0 or 100 do not.
        if (!ProductionManager.getInstance().isIdle) {
            ProductionManager.getInstance().postState(MakeState.Making)
            val progress = ProductionManager.getInstance().progress
            if (progress in 1..99) {
                Analytics.trackShow("assignment_bubble_show", "home_page")
            }
        }
    }

    override fun onStop() {
        // Dismissed before super.onStop, so the popup is not left showing while the activity is
        // stopped.
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow?.dismiss()
            popupWindow = null
        }
        super.onStop()
    }


    // 权限申请
    private fun onPermissionResult(result: Boolean) {
        // RxPermissions reports true only when both requested storage permissions are granted.
        if (result) {
            pickPhotoLauncher!!.launch(
                PickPhotoActivity.createIntent(this, makeType)
            )
        } else {
            PermissionTipHelper.getInstance().showDeniedTip(this)
        }
    }
}
