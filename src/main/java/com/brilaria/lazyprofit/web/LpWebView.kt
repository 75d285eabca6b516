/*
 * Extends WebView with lifecycle-driven JavaScript control and a blank-page check. After
 * setLifecycleOwner, ON_RESUME enables JavaScript and ON_DESTROY removes the observer and calls
 * release, which disables it and unregisters from PatchListener. destroyView separately clears the
 * clients, loads about:blank and detaches, and canGoBack refuses to step back onto that blank
 * entry. BlankMonitorRunnable draws a small snapshot, counts white pixels and reports through
 * BlankMonitorCallback.
 */
package com.brilaria.lazyprofit.web

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.webview.LpWebChromeClient
import app.webview.LpWebViewClient
import platform.common.web.support.PatchListener
import app.webview.WebRequestInterceptor

class LpWebView constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs), LifecycleEventObserver {
    private val tag = "LpWebView"

    private val blankMonitorRunnable by lazy { BlankMonitorRunnable() }

    private var blankMonitorCallback: BlankMonitorCallback? = null

    init {
        setVerticalScrollBarEnabled(false)
        setHorizontalScrollBarEnabled(false)
        WebRequestInterceptor.attach(context, this)
    }

    fun release() {
        settings.setJavaScriptEnabled(false)
        PatchListener.getInstance().unregister(this)
    }

    /**
     * Stops loading, clears the clients and history, and detaches this WebView from its parent.
     */
    fun destroyView() {
        stopLoading()
        removeAllViews()
        // Null here installs a plain WebViewClient, not none; see setCustomWebViewClient.
        setCustomWebViewClient(null)
        setCustomWebChromeClient(null)
        loadUrl("about:blank")
        clearHistory()
        val parent = parent as ViewGroup?
        parent?.removeView(this)
    }

    override fun canGoBack(): Boolean {
        val webBackForwardList = copyBackForwardList()
        // Only the entry just before the current one is checked, because the loop breaks after one
        // pass. Example: history [about:blank, A] at index 1 inspects index 0 and returns false
        // even when super would return true.
        var currentIndex = webBackForwardList.currentIndex - 1
        while (currentIndex >= 0) {
            val item = webBackForwardList.getItemAtIndex(currentIndex)
            if ("about:blank" == item?.url) {
                return false
            }
            break
        }
        return super.canGoBack()
    }

    override fun getUrl(): String? {
        // Returns the originally requested URL when known, so a redirected page reports its
        // starting URL; otherwise returns the current URL.
        return super.getOriginalUrl() ?: super.getUrl()
    }

    override fun onPause() {
        super.onPause()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onResume() {
        super.onResume()
        // Re-enables JavaScript on every resume, undoing release(); this is the only place the
        // class turns it on.
        settings.setJavaScriptEnabled(true)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_STOP, not ON_PAUSE, pauses the view; ON_DESTROY also removes this observer so the
        // owner drops its reference. Other events are ignored.
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                onResume()
            }

            Lifecycle.Event.ON_STOP -> {
                onPause()
            }

            Lifecycle.Event.ON_DESTROY -> {
                source.lifecycle.removeObserver(this)
                release()
            }

            else -> {

            }
        }
    }

    fun setBlankMonitorCallback(callback: BlankMonitorCallback) {
        blankMonitorCallback = callback
    }

    fun setCustomWebChromeClient(client: LpWebChromeClient?) {
        super.setWebChromeClient(client)
    }

    fun setCustomWebViewClient(client: LpWebViewClient?) {
        // A null client becomes a default WebViewClient, so navigation stays inside this view
        // rather than being handed to another app.
        super.setWebViewClient(client ?: WebViewClient())
    }

    fun setLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    override fun setPictureListener(listener: WebView.PictureListener?) {
        super.setPictureListener(listener)
    }

    interface BlankMonitorCallback {
        fun onBlank()
    }

    inner class BlankMonitorRunnable : Runnable {
        override fun run() {
            val view = this@LpWebView
            // The view is drawn on its own thread; the pixel scan then runs on a new background
            // thread, and the callback is posted back to the view's thread.
            view.post {
                checkBlank(view)
            }
        }

        // Draws the view at 1/6 scale and notifies the callback when more than 95% of the pixels are white.
        fun checkBlank(view: LpWebView) {
            // A view smaller than 6 pixels in either dimension gives a zero size, which
            // Bitmap.createBitmap rejects with an exception. Example: 1080x1920 gives 180x320, or
            // 57600 pixels.
            val sampleScale = 6
            val bitmap = Bitmap.createBitmap(
                view.measuredWidth / sampleScale,
                view.measuredHeight / sampleScale,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            canvas.scale(1f / sampleScale, 1f / sampleScale)
            view.draw(canvas)
            Thread {
                val totalPixelCount = (bitmap.width * bitmap.height).toFloat()
                var whitePixelCount = 0
                for (w in 0 until bitmap.width) {
                    for (h in 0 until bitmap.height) {
                        // Counts exact opaque white only; near-white pixels are not counted.
                        if (bitmap.getPixel(w, h) == Color.WHITE) {
                            ++whitePixelCount
                        }
                    }
                }
                bitmap.recycle()
                if (whitePixelCount == 0) {
                    // 页面内容为空，不另做处理
                    return@Thread
                }
                // Example: 55000 of 57600 white gives about 95.5, which passes; exactly 95 does
                // not.
                val rate = whitePixelCount / totalPixelCount * 100
                if (rate > 95) {
                    view.post { notifyCallback(view) }
                }
            }.start()
        }

        fun notifyCallback(view: LpWebView) {
            // Read when the post runs, so whichever callback is set at that moment is notified.
            val callback = view.blankMonitorCallback
            callback?.onBlank()
        }
    }
}
