/*
 * Hosts a VipEquityFragment in a container whose theme, height and fragment settings all come from
 * intent extras. initData picks the theme before any view exists. initView then sizes the
 * container, primes WebRequestInterceptor, configures and adds the fragment, and keeps the base
 * view for a delayed dim background. Closing goes from the fragment through FinishAction, which
 * posts to the main-thread handler so that the pay view is dismissed and the activity finished at
 * most once. onDestroy drops any pending posts.
 */
package com.brilaria.lazyprofit.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.base.BaseBindingActivity
import app.iap.IapModule
import app.iap.ProductLimit
import app.vip.equity.VipEquityFragment
import app.webview.WebRequestInterceptor
import com.brilaria.lazyprofit.R
import com.brilaria.lazyprofit.databinding.CmVipBugActivityLayoutBinding
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class VipBuyActivity : BaseBindingActivity<CmVipBugActivityLayoutBinding>() {
    /**
     * Built and configured in initView; back presses are forwarded to it, and it reports closing
     * through FinishAction.
     */
    private var contentFragment: VipEquityFragment? = null

    /**
     * Container height in pixels; 0 (or a missing extra) keeps the layout's own height and skips
     * the popup theme.
     */
    private var height: Float = 0f
    private var style: Int = 0
    private lateinit var baseView: FrameLayout

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Set by the first finishActivity call so later close requests do nothing.
     */
    private var finishRequested: Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
        height = intent.extras?.getFloat("height") ?: 0f
        style = intent.extras?.getInt("style") ?: 0
        // A positive style resource always wins. For example, height 900f with style 0 gives the
        // invisible popup theme with slide animations, and height 0f with style 0 falls back to
        // the QMUI no-action-bar theme.
        if (height > 0f && style <= 0) {
            setTheme(R.style.Theme_Popup_Activity_InvisibleActivity)
            overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom)
        } else {
            setTheme(if (style > 0) style else R.style.QMUI_Compat_NoActionBar)
        }
        
    }

    override fun initView(binding: CmVipBugActivityLayoutBinding, savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        // The fractional part is dropped, so 640.7f becomes a 640 px container.
        if (height > 0f) {
            val param = binding.fragmentContainer.layoutParams as FrameLayout.LayoutParams
            param.height = height.toInt()
            binding.fragmentContainer.layoutParams = param
        }

        // Bundle.getInt returns 0 for a missing key, so these are null only when there are no
        // extras at all; a 0 fails the positivity check below.
        val loadingFailFullViewLayoutID = intent.extras?.getInt("loadingFailFullViewLayoutID")
        val retryViewID = intent.extras?.getInt("retryViewID")
        val exitViewID = intent.extras?.getInt("exitViewID")
        val fromSource = intent.extras?.getString("from_source") ?: "wode_page"
        //页面标识，未传入默认为""
        val page = intent.extras?.getString("page") ?: ""
        val loadingDrawableID = intent.extras?.getInt("loadingDrawableID") ?: 0
        val extra = intent.extras?.getSerializable("extra")
        // A missing key also yields 0 here; -1 appears only when the intent has no extras.
        val rawId = intent.extras?.getInt("rawId") ?: -1
        "本地视频 form intent， rawId == $rawId"


        // Reset before the fragment is created so its requests see only this activity's raw id.
        WebRequestInterceptor.clearCache()
        WebRequestInterceptor.setRawId(rawId)


        if (contentFragment == null) {
            contentFragment = VipEquityFragment()
            contentFragment?.setFromSource(fromSource)
            contentFragment?.setPage(page)
            // Only a HashMap is forwarded; the cast is unchecked, so non-String entries are not
            // caught here.
            if (extra is HashMap<*, *>) {
                @Suppress("UNCHECKED_CAST")
                contentFragment?.setExtraParams(extra as HashMap<String, String>)
            }
            contentFragment?.setOnClose(FinishAction(this))
            // The error view is configured only when all three ids are present and positive.
            if (loadingFailFullViewLayoutID != null && retryViewID != null && exitViewID != null && loadingFailFullViewLayoutID > 0 && retryViewID > 0 && exitViewID > 0) {
                contentFragment?.setErrorViewConfig(
                    ViewIds(loadingFailFullViewLayoutID, retryViewID, exitViewID)
                )
            }
            contentFragment?.setBackgroundResId(loadingDrawableID)
        }
        // The commit is asynchronous; the fragment is tagged with this class's simple name.
        contentFragment?.let { fragment ->
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_container,
                    fragment,
                    VipBuyActivity::class.simpleName
                )
                .commit()
        }
        baseView = binding.baseView
    }

    override fun inflateBinding(inflater: LayoutInflater): CmVipBugActivityLayoutBinding {
        return CmVipBugActivityLayoutBinding.inflate(inflater)
    }

    /**
     * super is not called, so the fragment alone decides whether to go back or trigger its close
     * callback.
     */
    override fun onBackPressed() {
        contentFragment?.handleBackPress()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Each resume posts a new callback that turns the base view translucent black 600 ms
        // later; onDestroy removes any that are still pending.
        handler.postDelayed({ baseView.setBackgroundColor(Color.parseColor("#b3000000")) }, 600)
    }

    /**
     * Close callback handed to the fragment; it always posts, so finishing runs on the main thread
     * after the current message.
     */
    private class FinishAction(private val activity: VipBuyActivity) : () -> Unit {
        override fun invoke() {
            activity.handler.post { finishActivity(activity) }
        }

        companion object {
            private fun finishActivity(activity: VipBuyActivity) {
                if (!activity.finishRequested) {
                    activity.finishRequested = true
                    // Dismisses the preloaded payment view, if one exists, before finishing.
                    IapModule.companion.requireInstance().h5Preloader.getPayView()?.dismiss()
                    activity.finish()
                }
            }
        }
    }

    /**
     * Carries the three error-view ids through ProductLimit: the max count is the layout id, the
     * current count is the retry id, and the period days are the exit id.
     */
    private class ViewIds(
        private val loadingFailFullViewLayoutID: Int,
        private val retryViewID: Int,
        private val exitViewID: Int,
    ) : ProductLimit {
        override fun getMaxCount(): Int = loadingFailFullViewLayoutID
        override fun getPeriodDays(): Int = exitViewID
        override fun getCurrentCount(): Int = retryViewID
    }
}
