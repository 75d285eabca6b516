/*
 * Hosts the app's main screen: a bottom tab bar that switches between three fragments, a deep-link
 * router that opens content screens, and a shared activity-result launcher for photo picking. Tab
 * selection flows through TabViewModel's selectedTab LiveData, so deep links, back presses and new
 * intents all select a tab through the view model. A deep link that targets content stores its id
 * in pendingParams and opens the screen only after the matching page reports, on the event bus,
 * that its data has loaded. Event-bus observers tie task-record changes, face-change results and
 * pick requests to badges, popups and child activities across the lifecycle.
 */
package com.vallarel.photo.ai

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.datastore.DataStoreHelper
import com.base.support.SupportHelper
import com.common.utils.U
import com.gyf.immersionbar.ImmersionBar
import app.analytics.Analytics
import app.config4.RemoteConfig
import com.vallarel.photo.ai.func.guide.PermissionGuidActivity
import app.home.ui.AppSession
import app.home.ui.HomeFragment
import com.vallarel.photo.ai.func.home.ModelTypeListActivity
import com.vallarel.photo.ai.func.home.age.ChangeAgeActivity
import com.vallarel.photo.ai.func.mine.MineFragment
import app.mine.viewmodel.MineViewModel
import com.vallarel.photo.ai.func.mine.MyWorksDetailActivity
import com.vallarel.photo.ai.func.mine.WebViewActivity
import com.vallarel.photo.ai.func.pickphoto.PickPhotoActivity
import com.vallarel.photo.ai.func.picturedetail.PictureDetailNewActivity
import app.item.SdEditFragment
import app.ui.maintab.MainTabController
import app.ui.maintab.TabViewModel
import app.ui.NotificationGuideDialog
import app.ui.RecordManager
import app.ui.TabGuideController
import app.data.type.MediaKind
import app.net.request2.HttpClient
import app.ai.network.HSChangeFaceResultListItem
import base.app.core.main.net.model.TemplateListResponse
import app.service.AppServiceInitializer
import app.sync.media.MediaSyncManager
import app.sync.media.TaskTriggerManager
import app.core.util.DeepLinkHandler
import app.core.util.GlobalFlag
import app.core.util.PageRoute
import app.core.util.PopupManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaterel.qhy.R
import com.melvozo.picpik.aigpt.cn.databinding.ActivityMainBinding
import app.download.DownloadRequest
import app.base.BaseViewBindingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.tracker.TrackerFacade

class MainActivity : BaseViewBindingActivity<ActivityMainBinding>() {
    /**
     * Lazy fragments are created on first use and then reused, so switchFragment can tell by
     * identity whether the target is already in the FragmentManager.
     */
    private val homeFragment by lazy { HomeFragment.newInstance() }
    private val localFragment by lazy { SdEditFragment.Companion().newInstance() }
    private val mineFragment by lazy { MineFragment.newInstance() }
    /**
     * Set in onCreate; it stays null until then, so tab callbacks call it with a null-safe call.
     */
    private var pageTracker: TabGuideController? = null
    private lateinit var bottomTabViewModel: TabViewModel
    private lateinit var bottomTabHelper: MainTabController

    /**
     * Set to true on the first data-complete event only; later events are ignored by
     * observeLiveData.
     */
    private var mineDataLoaded = false
    private var homeDataLoaded = false
    /**
     * Each of these three LiveData values is posted true once its deep-link id and page data are
     * both present; the observers in observeLiveData then open the target screen.
     */
    private val pictureTypeReady = MutableLiveData<Boolean>()
    private val pictureDetailReady = MutableLiveData<Boolean>()
    private val myWorkDetailReady = MutableLiveData<Boolean>()

    /**
     * Timestamp of the last back press that showed the exit toast; starting at 0 makes the first
     * press always show the toast.
     */
    private var lastBackPressTime = 0L

    /**
     * 启动页面并处理返回结果
     */
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Records which request started the current launch, so the shared result callback knows where
     * to route the result.
     */
    private var pendingPickAction: MediaKind? = null
    /**
     * Deep-link ids keyed by route string; ids are kept as raw strings and parsed to Int only when
     * the target screen is opened.
     */
    private val pendingParams = mutableMapOf<String, String>()


    companion object {
        val urlKey = "url"

        // When a caller passes an intent, setClass retargets that same intent, so its existing
        // extras are kept; the url extra is added only when url is non-empty.
        fun start(context: Context, url: String, intent: Intent? = null) {
            val intent_ = if (intent != null) {
                intent.setClass(context, MainActivity::class.java)
            } else {
                Intent(context, MainActivity::class.java)
            }

            if(url.isNotEmpty()) {
                intent_.putExtra(urlKey, url)
            }
            context.startActivity(intent_)
        }
    }


    val binding: ActivityMainBinding
        get() = _binding

    override fun inflateBinding(inflater: LayoutInflater): ActivityMainBinding =
        ActivityMainBinding.inflate(inflater)

    /**
     * The same what code is used for sending and for removeMessages, so a null result cancels any
     * face-change message still waiting.
     */
    private val changeFaceMsgWhat = 102020
    private val changeFaceHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            msg.obj?.let {
                if (it is HSChangeFaceResultListItem) {
                    binding.changeFaceSuccessView.showBean(it)
                }
            }
        }
    }

    /**
     * A non-null result is shown after a 500 ms delay through the main-looper handler. A null
     * value cancels a pending display instead.
     */
    private val changeFaceResultObserver = Observer<HSChangeFaceResultListItem> {
        if (it != null) {
            changeFaceHandler.sendMessageDelayed(Message().apply {
                what = changeFaceMsgWhat
                obj = it
            }, 500)
        } else {
            changeFaceHandler.removeMessages(changeFaceMsgWhat)
        }
    }

    /**
     * Must be called while the activity is being created, because androidx requires
     * registerForActivityResult before the activity reaches STARTED.
     */
    private fun initResultLauncher() {
        activityResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val data = result.data ?: return@registerForActivityResult
                // Results without data or with a result code other than RESULT_OK are dropped
                // before any routing.
                if (result.resultCode != RESULT_OK) {
                    return@registerForActivityResult
                }

                if (pendingPickAction == MediaKind.PICTURE_SD) {
                    localFragment.handleResult(result)
                } else if (pendingPickAction == MediaKind.CHANGE_AGE) {
                    // The photo picker is launched again through the same launcher;
                    // pendingPickAction stays CHANGE_AGE, so its result returns to this branch.
                    if (data.extras?.getBoolean("toPhotoStore") == true) {
                        PickPhotoActivity.createIntent(
                            this@MainActivity,
                            MediaKind.CHANGE_AGE
                        )
                            .let {
                                activityResultLauncher?.launch(it)
                            }
                        return@registerForActivityResult
                    }
                    val url = data.extras?.get("pickedPhoto")
                    url?.let {
                        // The whole ActivityResult is handed on, not the extracted value; the
                        // extra only decides whether to start.
                        ChangeAgeActivity.start(this@MainActivity, result)
                    }
                }
            }

        // Each bus event carries a ready-made Intent; pendingPickAction is set before launching so
        // the result callback can route the reply.
        LiveEventBus.get<Intent>("m_s_i_l").observe(this) {
            pendingPickAction = MediaKind.PICTURE_SD
            activityResultLauncher?.launch(it)
        }

        LiveEventBus.get<Intent>("m_c_a_i_l").observe(this) {
            pendingPickAction = MediaKind.CHANGE_AGE
            activityResultLauncher?.launch(it)
        }
    }


    override fun initView(binding: ActivityMainBinding, savedInstanceState: Bundle?) {
        // 沉浸式状态栏
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.gb)
            .fitsSystemWindows(true)
            .init()

        // Registers the launcher and its bus observers before the tab and data setup below.
        initResultLauncher()
        bottomTabViewModel = ViewModelProvider(this)[TabViewModel::class.java]
        bottomTabHelper = MainTabController(this, binding)

        // Home is placed into container jy first; later tab switches go through switchFragment,
        // which hides every fragment in the manager before showing the target.
        U.showFragment(this, R.id.jy, homeFragment)

        // 统一管理 Tab 切换
        bindTab()
        initData()

        RemoteConfig.instance.value
            .initAnalytics(this)
        // A non-empty url extra, as added by start, opens the web page on top of the main screen.
        val url = intent.getStringExtra(urlKey)
        if (url?.isNotEmpty() == true) {
            WebViewActivity.start(this, url)
        }
    }

    /**
     * 统一处理底部 Tab 点击
     */
    @SuppressLint("SetTextI18n")
    private fun bindTab() {
        bottomTabViewModel.selectedTab.observe(this) { tab ->
            bottomTabHelper.selectTab(tab)
            // Positions 0 and 1 unlock RecordManager and schedule the tab guide. Position 2 locks
            // it through selectHomeTab and cancels the guide timer, and the banner runs only while
            // tab 0 is shown.
            when (tab.position) {
                0 -> {
                    homeFragment.resumeBanner()
                    RecordManager.getLazyInstance().setLocked(false)
                    switchFragment(homeFragment)
                    pageTracker?.scheduleGuide()
                }

                1 -> {
                    homeFragment.pauseBanner()
                    RecordManager.getLazyInstance().setLocked(false)
                    switchFragment(localFragment)
                    DataStoreHelper.saveBoolean("k_h_e_s_t", true)
                    pageTracker?.scheduleGuide()
                }

                2 -> {
                    homeFragment.pauseBanner()
                    switchFragment(mineFragment)

                    Analytics.logPageEnter(
                        "center_page",
                        "home_page"
                    )
                    selectHomeTab()
                    pageTracker?.cancelTimer()
                }
            }
        }

        // Shows the count on the Mine tab badge when positive; for example count 3 shows "3", and
        // 0 or less hides the badge.
        bottomTabViewModel.badgeCount.observe(this) { count ->
            if (count > 0) {
                binding.bottomTabContainer.cardTipNumber.visibility = View.VISIBLE
                binding.bottomTabContainer.tvTipNumber.text = "$count"
            } else {
                binding.bottomTabContainer.cardTipNumber.visibility = View.GONE
            }
        }
    }

    /**
     * 在 IO 线程启动初始化协程
     */
    private fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
        }
    }

    /**
     * 观察两个页面数据是 否加载 完成 这对于 跳转的时候很有用
     */
    private fun observeLiveData() {
        // A deep-link id may arrive before or after its page's data; whichever comes second
        // triggers the post, because the post helpers check both conditions.
        LiveEventBus.get<Boolean>("mineDataComplete").observe(this) {
            if (!mineDataLoaded) {
                mineDataLoaded = true
                postMyWorkDetailIfReady()
            }
        }

        LiveEventBus.get<Boolean>("homeDataComplete").observe(this) {
            if (!homeDataLoaded) {
                homeDataLoaded = true
                postPictureTypeIfReady()
                postPictureDetailIfReady()
            }
        }

        // 当两个数据第一次 为 true 的时候，获取 路由名称，然后 开始进行 跳转逻辑
        pictureTypeReady.observe(this) {
            if (it == true) {
                // Example: an id of "42" opens the category whose classifyId is 42; a non-numeric
                // id gives null from toIntOrNull and nothing opens, as when no category matches.
                pendingParams[PageRoute.PictureType.route]?.toIntOrNull()?.let { id ->
                    AppSession.getInstance().themes.value?.find { category ->
                        category.classifyId == id
                    }?.let { category ->
                        ModelTypeListActivity.start(this, category.classifyId, category.classifyName)
                    }
                }
            }
        }

        pictureDetailReady.observe(this) {
            if (it == true) {
                // Opens the detail screen at the index of each list item whose templateId matches,
                // passing the whole list so the detail screen can page through it.
                pendingParams[PageRoute.PictureDetail.route]?.toIntOrNull()?.let { id ->
                    AppSession.getInstance().pictureListLiveData.value?.let { list ->
                        list.forEachIndexed { index, item ->
                            if (item.templateId == id) {
                                PictureDetailNewActivity.start(
                                    this,
                                    list,
                                    index
                                )
                            }
                        }
                    }
                }
            }
        }

        myWorkDetailReady.observe(this) {
            if (it == true) {
                // Looks the work up in the Mine fragment's already loaded template list, which is
                // why it waits for the mineDataComplete event.
                pendingParams[PageRoute.MyWorkDetail.route]?.toIntOrNull()?.let { id ->
                    mineFragment.viewModel.templateLiveData.value?.find { work ->
                        work.id == id
                    }?.let { work ->
                        MyWorksDetailActivity.start(this, work)
                    }
                }
            }
        }
    }

    private fun postPictureTypeIfReady() {
        // Posting needs both the stored id and the loaded flag. postValue delivers on the main
        // thread later, not during this call.
        if (pendingParams[PageRoute.PictureType.route] != null && homeDataLoaded) {
            pictureTypeReady.postValue(true)
        }
    }

    private fun postMyWorkDetailIfReady() {
        if (pendingParams[PageRoute.MyWorkDetail.route] != null && mineDataLoaded) {
            myWorkDetailReady.postValue(true)
        }
    }

    private fun postPictureDetailIfReady() {
        if (pendingParams[PageRoute.PictureDetail.route] != null && homeDataLoaded) {
            pictureDetailReady.postValue(true)
        }
    }

    /**
     * 进入“我的”Tab：刷新记录、清零角标并加锁。
     */
    private fun selectHomeTab() {
        // Asks RecordManager to refresh, clears the tab badge, then locks RecordManager while the
        // Mine tab is shown; tabs 0 and 1 unlock it again.
        RecordManager.getLazyInstance().refreshLiveData.postValue(true)
        bottomTabViewModel.setBadgeCount(0)
        RecordManager.getLazyInstance().setLocked(true)
    }

    private fun startBackgroundTasks() {
        MineViewModel.instance.preLoad()
    }

    private fun showFloatWindowTipIfNeeded() {
        // The method is driven by a LiveData change that can arrive late, so it returns early once
        // the activity is going away.
        if (isDestroyed || isFinishing) {
            return
        }
        // The badge mirrors RecordManager's total count, the same value that decides below whether
        // the popup is shown.
        bottomTabViewModel.setBadgeCount(RecordManager.getLazyInstance().getTotalCount())

        if (RecordManager.getLazyInstance().getTotalCount() > 0) {
            val anchorView = binding.bottomTabContainer.tabMine
            PopupManager.getLazyInstance()
                .showAboveAnchor(this, anchorView, 15)

            // The popup hides itself after 3 seconds only when RecordManager reports it is
            // resumed; the delayed block checks the activity state again before dismissing.
            if (RecordManager.getLazyInstance().isResumed()) {
                binding.root.postDelayed({
                    if (!isDestroyed && !isFinishing) {
                        PopupManager.getLazyInstance().dismiss()
                    }
                }, 3000)
            }
        } else {
            PopupManager.getLazyInstance().dismiss()
        }
    }

    /**
     * 静默切换 Fragment,避免 FragmentManager 已被销毁时崩溃。
     */
    private fun switchFragment(target: Fragment) {
        // No transaction is started once the activity is finishing.
        if (isFinishing) return
        try {
            val fragments = supportFragmentManager.fragments
            // Checked before the transaction, so a fragment added on an earlier visit is only
            // shown, not added twice.
            val isAdded = fragments.contains(target)
            supportFragmentManager.beginTransaction().apply {
                // Every fragment in the manager is hidden before the target is shown. On the
                // first visit the target is also added into container jy.
                supportFragmentManager.fragments.forEach { hide(it) }
                if (!isAdded) {
                    add(R.id.jy, target)
                }
                show(target)
                commit()
            }
        } catch (e: Throwable) {
            // On any failure the fragment is shown through the helper instead, and the error is
            // only printed.
            U.showFragment(this, R.id.jy, target)
            e.printStackTrace()
        }
    }

    /**
     * Same 3-second delayed dismissal as in showFloatWindowTipIfNeeded, used when the task-change
     * value is not true.
     */
    private fun scheduleFloatTipHide() {
        if (RecordManager.getLazyInstance().isResumed()) {
            binding.root.postDelayed({
                if (!isDestroyed && !isFinishing) {
                    PopupManager.getLazyInstance().dismiss()
                }
            }, 3000)
        }
    }

    override fun onBackPressed() {
        handleBackPress()
    }

    @SuppressLint("MissingSuperCall")
    private fun handleBackPress() {
        // 如果当前在非首页 Tab，就先回到首页
        val currentTab = bottomTabViewModel.selectedTab.value
        // A back press on any tab other than position 0 only returns to Home.
        if (currentTab != null && currentTab.position != 0) {
            bottomTabViewModel.selectHome()  // 回首页
            return
        }

        // 否则弹出通知权限引导对话框，如果已显示就直接返回
        if (NotificationGuideDialog.showIfNeeded(this) {
                PermissionGuidActivity.start(this)
            }) return

        // 如果两者都未处理，再执行系统返回
        val nowTime = System.currentTimeMillis()
        // Exit needs two presses within 2 seconds. For example, a press at 10000 ms shows the
        // toast; a press at 11500 ms is 1500 ms later, not over 2000, so the system back runs.
        if (nowTime - lastBackPressTime > 2_000) {
            Toast.makeText(this, getString(R.string.en), Toast.LENGTH_SHORT).show()
            lastBackPressTime = nowTime
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 上报悬浮窗权限状态
        Analytics.logUserProperty(
            "float_window_permission_enable",
            value = PermissionGuidActivity.isPermissionEnabled().toString()
        )
        // Handles a deep link carried by the launching intent; onNewIntent runs the same handler
        // for later intents.
        setupPushHandler()
        observeLiveData()

        MediaSyncManager.getInstanceHolder().start(this)
        // 任务变化时刷新角标与悬浮提示
        RecordManager.getLazyInstance().bindLifecycle(this)
        // A true value shows the badge and popup for the current task count; false or null only
        // schedules hiding the popup.
        RecordManager.getLazyInstance().changedLiveData
            .observe(this) { isTasksChanged ->
                if (isTasksChanged == true) {
                    showFloatWindowTipIfNeeded()
                } else {
                    scheduleFloatTipHide()
                }
            }

        // 控制 tab 引导
        pageTracker = TabGuideController().also {
            it.bindActivity(this)
        }
        startBackgroundTasks()
    }

    override fun onDestroy() {
        // Sync is stopped before super.onDestroy, and the popup's references are cleared after it.
        MediaSyncManager.getInstanceHolder().stop()
        super.onDestroy()
        PopupManager.getLazyInstance().clearReferences()
    }

    override fun onNewIntent(intent: Intent?) {

        super.onNewIntent(intent)
        if (intent != null) {
            // setIntent replaces the stored intent, so the deep-link handler and later getIntent
            // calls read the new one.
            setIntent(intent)
        }
        setupPushHandler()

        // sourcePage 1 or 2 selects the Mine tab; a null intent makes both checks false.
        if (intent?.getIntExtra("sourcePage", 0) == 1 || intent?.getIntExtra("sourcePage", 0) == 2) {
            bottomTabViewModel.selectMine()
        }
    }

    override fun onPause() {
        super.onPause()
        LiveEventBus.get<HSChangeFaceResultListItem>("hs_c_f_m_s").removeObserver(changeFaceResultObserver)
    }

    override fun onResume() {
        super.onResume()
        LiveEventBus.get<HSChangeFaceResultListItem>("hs_c_f_m_s").observe(this, changeFaceResultObserver)
    }

    /**
     * Runs on every start, not just the first, so each call here repeats whenever the activity
     * becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        TrackerFacade.initialize()
        TrackerFacade.pause()
        // 初始化 回传类
        AppServiceInitializer.getEventService().init()

        GlobalFlag.INSTANCE.setEnabled(true)
        DownloadRequest.init(application, AppConfig())
        SupportHelper.getLazyInstance().start()
    }

    private fun setupPushHandler() {
        DeepLinkHandler.handle(this) { type, uri ->
            val source = when (type) {
                PageRoute.Home -> {
                    bottomTabViewModel.selectHome()      // 确保切到首页
                    "3"
                }

                PageRoute.Mine -> {
                    bottomTabViewModel.selectMine()      // 确保切到我的
                    "3"
                }

                PageRoute.PictureType -> {
                    // Routes without an id query parameter store nothing, so no screen opens for
                    // them.
                    uri.getQueryParameter("id")?.let { id ->
                        pendingParams[PageRoute.PictureType.route] = id
                        postPictureTypeIfReady()
                    }
                    "3"
                }

                PageRoute.PictureDetail -> {
                    uri.getQueryParameter("id")?.let { id ->
                        pendingParams[PageRoute.PictureDetail.route] = id
                        postPictureDetailIfReady()
                    }
                    "3"
                }

                PageRoute.MyWorkDetail -> {
                    // The switch to Mine happens only when an id is present, since the work is
                    // looked up in the Mine fragment's data.
                    uri.getQueryParameter("id")?.let { id ->
                        bottomTabViewModel.selectMine()      // 确保切到我的
                        pendingParams[PageRoute.MyWorkDetail.route] = id
                        postMyWorkDetailIfReady()
                    }
                    "3"
                }

                PageRoute.TemplateRenew -> {
                    TaskTriggerManager.instanceLazy.value
                        .requestTemplates(object : HttpClient.Callback2<TemplateListResponse> {
                            override fun onSuccess(response: TemplateListResponse) {
                                // A null or empty list opens nothing; otherwise the detail screen
                                // starts at the first template with a copy of the list.
                                if (response.list.isNullOrEmpty()) {
                                    return
                                }
                                if (response.list.isNotEmpty()) {
                                    PictureDetailNewActivity.start(
                                        this@MainActivity,
                                        ArrayList(response.list), 0
                                    )
                                }
                            }

                            override fun onFailure(code: Int, message: String) {}
                        })
                    "1"
                }

                PageRoute.LocalMine -> {
                    bottomTabViewModel.selectMine()
                    "2"
                }

                PageRoute.AlbumUpload -> {
                    bottomTabViewModel.selectSd()
                    // The Sd tab is selected first, and the bus event is posted 200 ms later.
                    LiveEventBus.get<Boolean>("m_sd_s_m_b_n").postDelay(true, 200)
                    "4"
                }

                else -> {
                    "3"
                }
            }
            Analytics.logEvent(
                "push_click",
                value = source
            )
        }
    }

}
