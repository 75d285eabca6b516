/*
 * Shows a URL in a QMUI web view below a toolbar with a title and a close button; the URL and
 * title come from intent extras, usually set by start. LoadingWebViewClient shows a loading empty
 * view when each page starts and hides it 600 ms after the page finishes. PopupWebChromeClient
 * answers window-open requests with a detached WebView whose navigations are sent back into the
 * main web view. Back steps through web history before closing, and onDestroy takes the web view
 * apart before calling the superclass.
 */
package com.brilaria.lazyprofit.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.base.BaseBindingActivity
import app.core.util.ScreenUtil
import com.qmuiteam.qmui.widget.webview.QMUIWebView
import com.brilaria.lazyprofit.R
import com.brilaria.lazyprofit.databinding.CmBaseActivityWebBinding
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class WebActivity : BaseBindingActivity<CmBaseActivityWebBinding>() {
    override fun initData(savedInstanceState: Bundle?) {

    }

    @SuppressLint("SetJavaScriptEnabled", "ObsoleteSdkInt")
    override fun initView(binding: CmBaseActivityWebBinding, savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        binding.toolbar.run {
            // A missing or null title shows as an empty string.
            val titleText = intent.extras?.getString("title") ?: ""
            setTitle(titleText).run {
                setTextColor(ContextCompat.getColor(this@WebActivity, R.color.cm_vip_color_black))
                setTextSize(ScreenUtil.dp(19f))
            }
            // 标题垂直居中
            setTitleGravity(Gravity.CENTER_VERTICAL)
            // The close icon finishes at once and does not walk web history as the back key does.
            addLeftBackImageButton().run {
                setImageResource(R.drawable.cm_base_ic_close_black)
                setOnClickListener { finish() }

            }
        }
        binding.webView.run {
            settings.run {
                javaScriptEnabled = true
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                setGeolocationEnabled(false)
                setSupportZoom(false)
                setLoadWithOverviewMode(true)
                setBuiltInZoomControls(true)
                setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING)
                setUseWideViewPort(true)

                // Together with javaScriptCanOpenWindowsAutomatically, this routes window.open
                // calls to PopupWebChromeClient.onCreateWindow.
                setSupportMultipleWindows(true)
                supportMultipleWindows()
                setAllowFileAccess(true)
                setPluginState(WebSettings.PluginState.ON)
                javaScriptCanOpenWindowsAutomatically = true
                setAllowContentAccess(true)
                // Fixed at 100 so the system font-size setting does not scale page text.
                textZoom = 100
                setCacheMode(WebSettings.LOAD_DEFAULT)

                databaseEnabled = true

                domStorageEnabled = true

                setAppCacheEnabled(true)

                // SDK_INT > 17 means API 18 and up; media on those versions waits for a user
                // gesture.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    mediaPlaybackRequiresUserGesture = true
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // On API 21 and up, HTTP subresources on HTTPS pages are blocked.
                    mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                }
            }
            webViewClient = LoadingWebViewClient(binding,this@WebActivity)
            webChromeClient = PopupWebChromeClient(this)
            // A null or empty url loads nothing, so onPageStarted never fires and no loading view
            // appears.
            intent.extras?.getString("url")?.let {
                if (it.isNotEmpty()) {
                    loadUrl(it)
                }
            }
        }
    }

    companion object {
        fun start(context: Context, url: String, title: String?) {
            // A null title is stored as null and becomes "" in initView.
            val intent = Intent(context, WebActivity::class.java).putExtras(bundleOf("url" to url, "title" to title))
            context.startActivity(intent)
        }
    }
    override fun inflateBinding(inflater: LayoutInflater): CmBaseActivityWebBinding =
        CmBaseActivityWebBinding.inflate(inflater)

    override fun onBackPressed() {
        val webView = getBinding().webView
        // Back walks web history first and closes the activity only when there is nothing to go
        // back to.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The view is detached from its parent first, then stopped, cleared and destroyed, all
        // before super.onDestroy.
        getBinding().webView.run {
            (parent as ViewGroup).removeView(this)
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            clearView()
            removeAllViews()
            destroy()
        }
        super.onDestroy()
    }

    private class LoadingWebViewClient(private val binding: CmBaseActivityWebBinding,private val activity:WebActivity):QMUIWebViewClient(true, true) {

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            // The 600 ms delay keeps the loading view briefly after the page finishes.
            binding.emptyView.postDelayed({binding.emptyView.hide()},600)
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            val string = activity.getString(R.string.cm_vip_loading)
            // Shows the localized loading string whenever a navigation begins, including redirects
            // and popup-forwarded URLs.
            binding.emptyView.show(true,string,null,null,null)
        }
    }

    private class PopupWebChromeClient(private val webView: QMUIWebView) : WebChromeClient() {
        /**
         * The new WebView is never added to the layout; it exists only to receive the popup's
         * first navigation, which PopupWebViewClient forwards.
         */
        override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
            WebView(view.context).run {
                webViewClient = PopupWebViewClient(webView)
                val webViewTransport = resultMsg.obj as WebView.WebViewTransport
                webViewTransport.webView = this
                resultMsg.sendToTarget()
            }
            // Returning true tells WebView that a window was supplied through the transport.
            return true
        }

        private class PopupWebViewClient(private val webView: QMUIWebView) : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Returning true keeps the popup from loading anything itself; the URL opens in
                // the main web view instead, replacing its page and adding to its history.
                webView.loadUrl(request.url.toString())
                return true
            }
        }
    }
}
