/*
 * A single, lazily built factory that asks the LpWebViewPool singleton for a web view on the
 * caller's context.
 */
package app.vip.core.webview

import android.content.Context
import app.webview.LpWebViewPool
import com.brilaria.lazyprofit.web.LpWebView

/**
 * Hands out the page web views, taken from the preloaded pool when one is ready.
 */
class LpWebViewFactory private constructor() {

    /**
     * Any exception from the pool or from building the web view yields null, so callers must
     * handle a missing web view.
     */
    fun create(context: Context): LpWebView? =
        try {
            LpWebViewPool.companion.getInstance().obtainView(context)
        } catch (e: Exception) {
            // No web view provider on this device.
            e.printStackTrace()
            null
        }

    companion object {
        @JvmStatic
        val instance: LpWebViewFactory by lazy { LpWebViewFactory() }
    }
}
