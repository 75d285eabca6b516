/*
 * Hosts a refund web page in a WebView and, on channels other than 0, connects it to native order
 * loading and refund submission through a JS bridge. The page's custom actions drive the flow:
 * "init_success_task" loads the first page of orders, "on_loadmore" appends more, "js_submit"
 * looks up the chosen order in orderList and requests a refund, and each result is pushed back to
 * the page through callJsCustomAction. orderList is shared state between loading and submitting,
 * and the submitting flag holds off repeat submits until a result comes back or the lookup fails.
 * On channel 0 the URL loads with plain web clients and no bridge, so orderSource stays null and
 * none of the order code runs.
 */
package com.brilaria.lazyprofit.activity

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.chaos.engine.js.builder.JSBuilder
import com.chaos.library.PluginResult
import com.google.gson.Gson
import com.brilaria.lazyprofit.R
import com.brilaria.lazyprofit.bean.ReturnPageData
import com.brilaria.lazyprofit.bean.VipOrder
import com.brilaria.lazyprofit.databinding.CmVipRefundH5ActivityBinding
import com.brilaria.lazyprofit.view.WhiteProgressBar
import com.brilaria.lazyprofit.web.LpWebView
import org.alex.alexplugin.AlexChaosPlugin
import org.json.JSONObject
import app.iap.IapModule
import app.iap.VipInfoManager
import app.analytics.event.EventLogger
import app.analytics.event.PayClickEvent
import app.analytics.event.PayShowEvent
import app.base.BaseBindingActivity
import app.vip.core.config.ChannelConfig
import app.vip.core.config.H5Config
import app.iap.VipRefundContract
import app.presenter.vip.VipRefundPresenter
import app.webview.LpWebChromeClient
import app.webview.LpWebViewClient
import app.vip.core.webview.LpWebViewFactory
import app.webview.WebViewCallback
import app.core.AppContext

class RefundH5Activity : BaseBindingActivity<CmVipRefundH5ActivityBinding>() {

    private var webView: LpWebView? = null
    private var titleBarLayout: RelativeLayout? = null
    private var progressBar: WhiteProgressBar? = null
    private var loadingText: TextView? = null

    private var jsBuilder: JSBuilder? = null
    private var orderSource: VipRefundContract? = null

    /**
     * Set to true before submitRefund is posted, and reset in showRefundFailed, onRefundSuccess or
     * when the order lookup fails; while it is true, further "js_submit" actions are dropped but
     * still receive an OK plugin result.
     */
    private var submitting = false
    /**
     * Accumulates every order loaded so far; each load sends the whole list to the page as one
     * JSON string, not just the new page.
     */
    private val orderList: MutableList<VipOrder> by lazy { mutableListOf() }

    /**
     * Chosen once, when the activity is constructed: channel 0 takes the IapModule URL, with null
     * turned into an empty string, and other channels take the H5Config URL.
     */
    private val url: String =
        if (ChannelConfig.getChannelType() == 0) {
            IapModule.getInstance().getRefundUrl() ?: ""
        } else {
            H5Config.getRefundUrl()
        }

    /**
     * Bound to the main looper; used only to delay the VIP status refresh after a successful
     * refund.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    override fun inflateBinding(inflater: LayoutInflater): CmVipRefundH5ActivityBinding {
        return CmVipRefundH5ActivityBinding.inflate(inflater)
    }

    override fun initView(binding: CmVipRefundH5ActivityBinding, savedInstanceState: Bundle?) {
        initTitleBar()
        initWebView()

        // The show event is sent every time initView runs, for example each time the activity is
        // recreated.
        val event = PayShowEvent()
        event.setName("退款页面")
        event.toLoggable().send()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // no-op
    }

    private fun initTitleBar() {
        // The returned view is not kept or used.
        findViewById<TextView>(R.id.titlebar_text)
        titleBarLayout = findViewById(R.id.title_bar_layout)
        progressBar = findViewById(R.id.circle_progress_bar)
        loadingText = findViewById(R.id.tv_loading)

        findViewById<View>(R.id.titlebar_left).setOnClickListener { onBackClick() }

        titleBarLayout?.visibility = View.GONE
    }

    private fun onBackClick() {
        goBack()
    }

    /**
     * Shared by both client setups; returning false from shouldOverrideUrl keeps every navigation
     * inside this WebView, and load errors are ignored.
     */
    private val webViewCallback: WebViewCallback = object : WebViewCallback {
        override fun shouldOverrideUrl(url: String): Boolean {
            return false
        }

        override fun onPageStarted(url: String, view: WebView) {
            progressBar?.show()
            loadingText?.visibility = View.VISIBLE
        }

        override fun onPageFinished(url: String) {
            // The loading indicator stays up for one more second after the page finishes; posting
            // on the progress bar runs hideLoading on the UI thread.
            progressBar?.postDelayed({ hideLoading() }, 1000)
        }

        override fun onError(errorCode: Int, description: String, failingUrl: String) {}
    }

    private fun hideLoading() {
        progressBar?.hide()
        loadingText?.visibility = View.GONE
    }

    private fun initWebView() {
        // The factory may return null, in which case the later webView?. calls are skipped.
        webView = LpWebViewFactory.instance.create(this)?.apply { setLifecycleOwner(this@RefundH5Activity) }
        binding.webContainer.addView(webView, RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT))

        // Lets page media start playing without a tap.
        webView?.settings?.mediaPlaybackRequiresUserGesture = false

        // Channel 0 uses the plain web clients; other channels talk to the page through the JS bridge
        if (ChannelConfig.getChannelType() != 0) {
            initJsBuilder()
            // The presenter exists only on the bridge path, so every orderSource?. call is a no-op
            // on channel 0.
            orderSource = VipRefundPresenter()
        } else {
            webView?.setCustomWebViewClient(LpWebViewClient(webViewCallback))
            webView?.setCustomWebChromeClient((LpWebChromeClient()))
        }
        webView?.loadUrl(url)
    }

    private fun initJsBuilder() {
        val builder = JSBuilder()
        jsBuilder = builder
        builder.apply {
            setWebView(webView)
            setActivity(this@RefundH5Activity)
            // Each handled action is moved onto the UI thread with runOnUiThread; unknown actions
            // fall through to the empty else branch.
            setWebViewClient(LpWebViewClient(webViewCallback)).setWebViewChrome(LpWebChromeClient())
                .registerChaosPlugIn("Alex", AlexChaosPlugin::class.java)
                .addCustomActionListener { action, params, callbackContext ->
                    when (action) {
                        "on_back" -> runOnUiThread { handleBack() }
                        "on_loadmore" -> runOnUiThread { loadMoreOrders() }
                        "init_success_task" -> runOnUiThread { loadOrders() }
                        "js_submit" -> if (!submitting) {
                            // The flag is set here, before the work is posted, so a second
                            // "js_submit" that arrives before submitRefund runs is already
                            // rejected.
                            submitting = true
                            runOnUiThread {
                                submitRefund(params)
                            }
                        }
                        "copywrite" -> runOnUiThread { copyOrderId(params) }
                        else -> {}
                    }
                    // Every action gets an OK result, including ignored submits and unknown
                    // actions; the lambda's last expression is returned as the synchronous result.
                    callbackContext?.sendPluginResult(PluginResult(PluginResult.Status.OK, "callback result"))
                    "sync result js use promise read"
                }.buider()
        }
    }

    private fun sendAppName() {
        // Sends the string resource app_name to the page; the page's reply is discarded.
        jsBuilder?.callJsCustomAction("action_to_js_app_name", JSONObject().put("app_name", resources.getString(R.string.app_name))) { ignoreResult(it) }
    }

    private fun handleBack() {
        EventLogger.logWarning("back", TAG)
        goBack()
    }

    private fun loadMoreOrders() {
        EventLogger.logWarning("加载更多订单", TAG)
        orderSource?.loadMoreOrderList(
            { data -> onMoreOrdersLoaded(data) },
            { error: String -> showError(error) })
    }

    private fun onMoreOrdersLoaded(data: ReturnPageData<VipOrder>) {
        EventLogger.logWarning("loadOrderListSuccess: 订单获取成功", TAG)
        // New items are appended, so the page receives all accumulated orders; an empty page still
        // resends the current list before the no-more toast.
        orderList.addAll(data.dataList)
        val sendsString: String = Gson().toJson(orderList)
        jsBuilder?.callJsCustomAction("action_to_js_order_list", JSONObject().put("orderList", sendsString)) { ignoreResult(it) }
        if (data.dataList.isEmpty()) {
            runOnUiThread { showNoMoreOrders() }
        }
    }

    private fun showError(error: String) {
        Toast.makeText(this@RefundH5Activity, error, Toast.LENGTH_LONG).show()
    }

    private fun showNoMoreOrders() {
        Toast.makeText(this@RefundH5Activity, AppContext.getApp().getString(R.string.cm_vip_order_no_more), Toast.LENGTH_LONG).show()
    }

    private fun submitRefund(data: JSONObject) {
        EventLogger.logWarning("用户点击了申请退款", TAG)
        // getJSONObject throws JSONException when "params" is missing, whereas the optString
        // fields fall back to empty strings and reason falls back to 0.
        val params: JSONObject = data.getJSONObject("params")
        val orderId: String = params.optString("orderId")
        val userName: String = params.optString("userName")
        val phone: String = params.optString("phone")
        val reasonCause = params.optInt("reason")
        val productName: String = params.optString("productName")
        val suggest: String = params.optString("suggest")
        EventLogger.logWarning("申请退款 param = $data\n当前id = $orderId\n orderlist = ${orderList.size}", TAG)
        // An orderId the page sends that is not in orderList ends the submit with the network
        // error toast instead of calling refundOrder.
        val order = orderList.find { it.orderId == orderId }
        if (order != null) {
            val event = PayClickEvent()
            event.setName("退款按钮")
            // The guide type field of the click event carries the order's price.
            event.setGuideType(order.price)
            event.toLoggable().send()
            // The presenter reports back through onRefundResult with a success flag and an
            // optional error string.
            orderSource?.requestRefund(order, userName, phone, productName, reasonCause, suggest) { success, err -> onRefundResult(success, err) }
        } else {
            submitting = false
            runOnUiThread { showNetError() }
        }
    }

    /**
     * The UI work is posted with runOnUiThread because the presenter's callback thread isn't known
     * here; the page receives the refund state whether or not the request succeeded.
     */
    private fun onRefundResult(success: Boolean, error: String?) {
        EventLogger.logInfo("onRefundResult: 退款接口返回值 ： $success", TAG)
        runOnUiThread {
            if (success) {
                onRefundSuccess()
            } else {
                showRefundFailed()
            }
        }
        jsBuilder?.callJsCustomAction("action_to_js_refund_state", JSONObject().put("refund", success)) { ignoreResult(it) }
    }

    private fun ignoreResult(result: String) {
        // no-op
    }

    private fun showNetError() {
        Toast.makeText(this@RefundH5Activity, AppContext.getApp().getString(R.string.cm_vip_net_not_ok), Toast.LENGTH_LONG).show()
    }

    private fun showRefundFailed() {
        submitting = false
        Toast.makeText(this@RefundH5Activity, AppContext.getApp().getString(R.string.cm_vip_net_not_ok), Toast.LENGTH_LONG).show()
    }

    private fun onRefundSuccess() {
        // The handler refresh is not removed in onDestroy, so it still runs about one second after
        // finish() closes the page.
        handler.postDelayed({ refreshPage() }, 1000)
        Toast.makeText(this@RefundH5Activity, "提交成功！", Toast.LENGTH_LONG).show()
        submitting = false
        orderList.clear()
        finish()
    }

    private fun loadOrders() {
        EventLogger.logWarning("调用获取订单信息接口", TAG)
        // Clearing first makes a repeated "init_success_task" replace the list rather than
        // duplicate orders that later lookups would match.
        orderList.clear()
        orderSource?.loadOrderList(
            { data -> onOrdersLoaded(data) },
            { error -> showError(error) }
        )
        // Runs right after the request is issued, without waiting for the orders to arrive.
        sendAppName()
    }

    private fun onOrdersLoaded(data: ReturnPageData<VipOrder>) {
        EventLogger.logWarning("loadOrderListSuccess: 订单获取成功", TAG)
        // The same merge-and-send path as onMoreOrdersLoaded, except for the toast shown when the
        // page is empty.
        orderList.addAll(data.dataList)
        val jsonArrayString: String = Gson().toJson(orderList)
        jsBuilder?.callJsCustomAction("action_to_js_order_list", JSONObject().put("orderList", jsonArrayString)) { ignoreResult(it) }
        if (data.dataList.isEmpty()) {
            runOnUiThread { showNoMoreRecords() }
        }
    }

    private fun showNoMoreRecords() {
        Toast.makeText(this@RefundH5Activity, "没有更多记录了", Toast.LENGTH_LONG).show()
    }

    private fun copyOrderId(data: JSONObject) {
        // As in submitRefund, a missing "params" object throws, and a missing orderId copies an
        // empty string.
        val params: JSONObject = data.getJSONObject("params")
        val orderId: String = params.optString("orderId")
        copyToClipboard(this, orderId)
    }

    private fun refreshPage() {
        VipInfoManager.INSTANCE.requestVipStatusAsync()
    }

    private fun copyToClipboard(context: Context, copyText: String) {
        val clipboard: ClipboardManager = context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clipData: ClipData = ClipData.newPlainText("id", copyText)
        clipboard.setPrimaryClip(clipData)
        // The literal 1 is Toast.LENGTH_LONG.
        Toast.makeText(this, AppContext.getApp().getString(R.string.cm_vip_order_copy_success), 1).show()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the bridge; nulling the field turns any later jsBuilder?. calls into no-ops.
        jsBuilder?.destroy()
        jsBuilder = null
    }

    /**
     * Back first walks the WebView history, and only at its start clears the orders and finishes;
     * super is never called, so the default back handling is replaced.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Going back in web history keeps the orders, so a later submit still finds its order.
        if (webView != null && webView!!.canGoBack()) {
            webView?.goBack()
        } else {
            orderList.clear()
            finish()
        }
    }

    /**
     * Both the title bar's left button and the page's "on_back" action come through here, so they
     * behave exactly like the system back key.
     */
    fun goBack() {
        onBackPressed()
    }
    companion object {
        private const val TAG: String = "RefundH5Activity"
    }
}
