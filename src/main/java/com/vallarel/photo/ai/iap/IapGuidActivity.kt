/*
 * Runs a guide screen that loops a muted clip, lets the user take or pick a photo, uploads it for
 * generation and then returns to MainActivity. A picked photo goes through the result launcher, is
 * copied to a PNG in the cache and is handed to MakeViewModel. Three observers then drive the
 * outcome: the view model result, the ProductionManager state and the "v_m_f" event bus channel.
 * They update the progress bar or finish the screen. The isMaking and finishOnResume flags are
 * shared by these paths and by back handling. onCreate must create the player and register the
 * launcher before anything else uses them.
 */
package com.vallarel.photo.ai.iap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.analytics.Analytics
import app.ai.network.MakeRefaceRequest
import app.config4.RemoteConfig
import app.core.util.PlayerFactory
import app.core.util.copyAsPngToCache
import app.data.type.MediaKind
import app.dialog.ConfirmDialog
import app.dialog.ConfirmDialogBuilder
import app.model2.IndividualProductItemEntity
import app.production.make.MakeState
import app.production.make.MakeViewModel
import app.production.make.ProductionManager
import com.vallarel.photo.ai.func.pickphoto.model.PickedPhoto
import app.base.BaseActivity
import com.common.utils.AppUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.vallarel.photo.ai.MainActivity
import com.vallarel.photo.ai.func.mine.WebViewActivity
import com.vallarel.photo.ai.func.pickphoto.CameraActivity
import com.vallarel.photo.ai.func.pickphoto.PickPhotoActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaterel.qhy.R
import com.melvozo.picpik.aigpt.cn.databinding.ActivityIapGuidBinding
import java.io.File
import app.ui.policy.ButtonStrings
import com.gyf.immersionbar.ImmersionBar
import com.vallarel.photo.ai.func.mine.WebViewActivity as WebActivity

class IapGuidActivity :BaseActivity() {

    /**
     * Nullable, so every view access goes through a safe call and does nothing if inflation never
     * happened.
     */
    private var binding: ActivityIapGuidBinding? = null

    /**
     * Created in onCreate before setupVideoPlayer configures it, and released in onDestroy.
     */
    private lateinit var exPlayer: ExoPlayer

    /**
     * True from the start of an upload until progress reaches 100 or a view model failure. While
     * true, onExitRequested asks for confirmation instead of leaving.
     */
    private var isMaking: Boolean = false

    /**
     * Set by finishAfterPurchase, so that if this activity is resumed again it redirects to
     * MainActivity and finishes rather than showing the guide.
     */
    private var finishOnResume = false
    /**
     * Shared by the camera, the album and the redirect inside its own callback, so every result
     * comes back to the same handler. It is null until registerPicker runs.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    companion object {
        fun startFrom(context: Context) {
            context.startActivity(Intent(context, IapGuidActivity::class.java))
        }
    }

    /**
     * Registers the result handler. AndroidX requires this before the activity is STARTED, which
     * is why onCreate calls it.
     */
    private fun registerPicker() {
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data == null) return@registerForActivityResult
            if (result.resultCode == Activity.RESULT_OK) {
                // The picker can ask to switch to the photo store. The album picker is relaunched
                // through this same launcher with the same media kind, and its result re-enters
                // this callback.
                val toPhotoStore = result.data!!.extras?.get("toPhotoStore") == true
                if (toPhotoStore) {
                    launcher?.launch(
                        PickPhotoActivity.createIntent(
                            this@IapGuidActivity,
                            MediaKind.IAP_GUIDE_VIDEO
                        )
                    )
                    return@registerForActivityResult
                }
                val photo = result.data!!.extras?.get("pickedPhoto") as PickedPhoto?
                val path = photo?.path ?: ""
                val file = File(path)
                // If the PNG copy yields null, the callback returns before any progress is shown
                // or upload starts.
                val newFile = copyAsPngToCache(file, this@IapGuidActivity)

                newFile ?: return@registerForActivityResult
                // The progress UI and isMaking are set before the upload call, so a back press
                // during upload already gets the confirmation dialog.
                updateProgress(0)
                isMaking = true
                MakeViewModel.instance.value.uploadFileForMake(
                    newFile,
                    buildPhotoParams(),
                    path
                )
            }
        }

    }

    /**
     * The request carries only the sessionDuration value read from RemoteConfig at call time.
     */
    private fun buildPhotoParams(): MakeRefaceRequest {
        val videDuration = RemoteConfig.instance.value.sessionDuration
        val params = MakeRefaceRequest(
            videDuration
        )
        return params
    }

    /**
     * Only acts after finishAfterPurchase has set the flag. Otherwise a normal resume keeps the
     * guide on screen.
     */
    override fun onResume() {
        super.onResume()
        if (!finishOnResume) {
            return
        }
        MainActivity.start(this@IapGuidActivity, "")
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        exPlayer.release()
    }

    /**
     * Back, the close icon and the trial button all route here, so leaving during a make always
     * goes through the same check.
     */
    override fun onBackPressed() {
        onExitRequested()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logShow("iap_guid_show")

        // The player must exist before setupVideoPlayer and before onDestroy releases it.
        exPlayer = PlayerFactory.instance.create(this)

        ImmersionBar.with(this).apply {
            transparentStatusBar()
            init()
        }
        binding = ActivityIapGuidBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setupVideoPlayer()
        handleIntentAndButtons()
        binding?.let { b ->
            AppUtils.setSafeClick(b.btnSelfie) { openCamera() }
            AppUtils.setSafeClick(b.btnAlbum) { openAlbum() }
        }

        registerPicker()
        // On Failure the screen leaves through finishAfterPurchase. On Success isMaking stays
        // true, because generation continues and is tracked by ProductionManager.
        MakeViewModel.instance.value.resultLiveData.observe(this@IapGuidActivity) {
            when (it) {
                MakeViewModel.MakeResult.Failure -> {
                    isMaking = false
                    finishAfterPurchase(null)
                }
                MakeViewModel.MakeResult.Success -> {
                    isMaking = true
                }
            }
        }

        // Making copies the manager's current progress into the bar, MakeFail leaves the screen,
        // and other states are ignored here.
        ProductionManager.getInstance().stateLiveData.observe(this@IapGuidActivity) {
            runOnUiThread {
                when (it) {
                    MakeState.Making -> {
                        updateProgress(ProductionManager.getInstance().progress)
                    }
                    MakeState.MakeFail -> {
                        finishAfterPurchase(null)
                    }
                    else -> {}
                }
            }
        }


        // An item posted on this channel marks the generated result, which finishes the screen
        // through applyBean.
        LiveEventBus.get("v_m_f", IndividualProductItemEntity::class.java)
            .observe(this) { bean ->
                applyBean(bean)
            }
    }

    private fun openCamera() {
        Analytics.logClick("open_screen_shoot_click")
        launcher?.launch(
            CameraActivity.createIntent(
                this@IapGuidActivity,
                MediaKind.IAP_GUIDE_VIDEO,
            )
        )
    }

    private fun openAlbum() {
        Analytics.logClick("open_screen_album_click")
        launcher?.launch(
            PickPhotoActivity.createIntent(
                this@IapGuidActivity,
                MediaKind.IAP_GUIDE_VIDEO
            )
        )
    }

    private fun handleIntentAndButtons() {
        // A non-empty URL extra opens a web page on top of this screen at creation.
        val url = intent.getStringExtra(MainActivity.urlKey)
        if (url != null && url.isNotEmpty()) {
            WebViewActivity.start(this@IapGuidActivity, url)
        }
        binding?.let {
            // Each button gets its own debounce listener with an 800 ms window.
            it.iapGuidHide.setOnClickListener(CloseClickListener(it.iapGuidHide, 800L, this@IapGuidActivity))
            it.iapStartTrial.setOnClickListener(StartTrialClickListener(it.iapStartTrial, 800L, this@IapGuidActivity))
            it.iapPrivacy.setOnClickListener(PrivacyClickListener(it.iapPrivacy, 800L, this@IapGuidActivity))
            it.iapUserPolicy.setOnClickListener(UserPolicyClickListener(it.iapUserPolicy, 800L, this@IapGuidActivity))
        }
    }

    private fun setupVideoPlayer() {
        val uri = RawResourceDataSource.buildRawResourceUri(R.raw.guide)

        val concatenatingMediaSource = DefaultMediaSourceFactory(this@IapGuidActivity).createMediaSource(MediaItem.fromUri(uri))
        exPlayer.setMediaSource(concatenatingMediaSource)
        binding?.playerView?.setPlayer(exPlayer)
        exPlayer.addListener(PlayerListener())
        // Mode 1 is Player.REPEAT_MODE_ONE, so the single guide clip loops. Volume 0 keeps it
        // silent.
        exPlayer.setRepeatMode(1)
        exPlayer.setMediaSource(concatenatingMediaSource)
        exPlayer.setVolume(0f)
        exPlayer.prepare()
        exPlayer.setPlayWhenReady(true)
    }

    /**
     * Debounces with a per-view last-click time kept by AppUtils, and Checkable views skip the
     * check. With clicks at 1000 ms and 1500 ms, elapsed 500 ≤ 800, so the second is dropped and
     * not recorded. A click at 1900 ms then measures 900 from 1000 and passes.
     */
    internal class CloseClickListener(val target: View, val interval: Long, val activity: IapGuidActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentClickTime = System.currentTimeMillis()
            val previousClickTime = AppUtils.getLastClickTime(target)
            val elapsedTime = currentClickTime - previousClickTime
            //快速点击的话，加上target instanceof Checkable控制
            if (elapsedTime <= interval && target !is Checkable) {
                return
            }
            AppUtils.setLastClickTime(target, currentClickTime)
            val it = target as AppCompatImageView
            Analytics.logClick("guide_close_click")
            activity.onBackPressed()
        }
    }

    /**
     * Uses the same debounce as the close listener but logs its own event. It still ends in
     * onBackPressed, so it leaves the screen the same way the close icon does.
     */
    internal class StartTrialClickListener(val target: View, val interval: Long, val activity: IapGuidActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentClickTime = System.currentTimeMillis()
            val previousClickTime = AppUtils.getLastClickTime(target)
            val elapsedTime = currentClickTime - previousClickTime
            //快速点击的话，加上target instanceof Checkable控制
            if (elapsedTime <= interval && target !is Checkable) {
                return
            }
            AppUtils.setLastClickTime(target, currentClickTime)
            val it = target as AppCompatButton
            Analytics.logClick("iap_guid_click")
            activity.onBackPressed()
        }
    }

    /**
     * Debounced like the other listeners, then opens the privacy policy URL from ButtonStrings in
     * the web activity.
     */
    internal class PrivacyClickListener(val target: View, val interval: Long, val activity: IapGuidActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentClickTime = System.currentTimeMillis()
            val previousClickTime = AppUtils.getLastClickTime(target)
            val elapsedTime = currentClickTime - previousClickTime
            //快速点击的话，加上target instanceof Checkable控制
            if (elapsedTime <= interval && target !is Checkable) {
                return
            }
            AppUtils.setLastClickTime(target, currentClickTime)
            val it = target as AppCompatTextView
            activity.openLink(ButtonStrings.privacyPolicyUrl(activity.applicationContext))
        }
    }

    /**
     * Debounced like the other listeners, then opens the user agreement URL from ButtonStrings in
     * the web activity.
     */
    internal class UserPolicyClickListener(val target: View, val interval: Long, val activity: IapGuidActivity) : View.OnClickListener {
        override fun onClick(v: View) {
            val currentClickTime = System.currentTimeMillis()
            val previousClickTime = AppUtils.getLastClickTime(target)
            val elapsedTime = currentClickTime - previousClickTime
            //快速点击的话，加上target instanceof Checkable控制
            if (elapsedTime <= interval && target !is Checkable) {
                return
            }
            AppUtils.setLastClickTime(target, currentClickTime)
            val it = target as AppCompatTextView
            activity.openLink(ButtonStrings.userAgreementUrl(activity.applicationContext))
        }
    }

    // Keeps every default callback of the player listener.
    class PlayerListener : Player.Listener

    private fun openLink(url: String?) {
        WebActivity.start(this@IapGuidActivity, url)
    }

    /**
     * While making, the dialog's confirm button (continue) only dismisses it, and its cancel
     * button (stop) goes to MainActivity. When nothing is being made, it leaves immediately.
     */
    private fun onExitRequested() {
        if (isMaking) {
            val builder = ConfirmDialogBuilder().apply {
                setTitle(getString(R.string.guid_stop_make_title))
                setConfirmText(getString(R.string.guid_continue_make))
                setCancelText(getString(R.string.guid_stop_make))
                setListener(object : ConfirmDialog.ConfirmListener {
                    override fun onConfirm() {}
                    override fun onCancel() {
                        goToMain()
                    }
                })
            }
            AppUtils.showDialog(builder.create(this))
        } else {
            goToMain()
        }

    }

    /**
     * Starts MainActivity with an empty argument and finishes this screen, so the guide is not
     * left in the back stack.
     */
    private fun goToMain() {
        MainActivity.start(this@IapGuidActivity, "")
        finish()
    }

    private fun applyBean(bean: IndividualProductItemEntity) {
        finishAfterPurchase(bean.resultUrl)
    }

    /**
     * The flag is set before goToMain, so a later resume also redirects. updateProgress(100)
     * afterwards clears isMaking.
     */
    private fun finishAfterPurchase(id: String?) {
        finishOnResume = true
        goToMain()
        updateProgress(100)
    }

    /**
     * The first call swaps the button row for the progress layout and logs the show event once,
     * because later calls find it already VISIBLE. A value of 100 clears isMaking even when
     * binding is null.
     */
    private fun updateProgress(p: Int) {
        binding?.let {
            if (it.progressLayout.visibility != View.VISIBLE) {
                Analytics.logShow("guide_generating_show")
                it.progressLayout.visibility = View.VISIBLE
                it.btnLayout.visibility = View.INVISIBLE
            }
            it.progressBar.progress = p
        }
        if (p == 100) isMaking = false
    }
}
