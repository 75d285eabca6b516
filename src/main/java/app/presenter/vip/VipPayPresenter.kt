/*
 * Drives the VIP purchase screen: it loads the goods list, starts a WeChat or Alipay payment for
 * one good, and polls the server for new equities. Goods JSON comes from dataStore's cache or from
 * payRepo, goes through GoodsParser, and is written back to dataStore. buy reads the good from
 * goodsCache, which is also handed to payRepo, and asks payRepo for an order code. It then passes
 * that code to WechatPayHelper or AlipayHelper and reports through the caller's callbacks.
 * refreshRight calls checkRight repeatedly, and checkRight compares fetched equities with the
 * current VIP state; all async work runs in BasePresenter.launchTask.
 */
package app.presenter.vip

import android.app.Activity
import android.content.Context
import com.brilaria.lazyprofit.R
import app.core.AppContext
import app.iap.AppConfig
import app.iap.IapConfig
import app.iap.IapModule
import app.iap.VipInfoManager
import app.analytics.event.EventLogger
import app.equity.VipGoods
import app.equity.VipOrder
import app.net.http2.DataException
import app.pay.alipay.AlipayHelper
import app.pay.api.BasePresenter
import app.pay.record.PayRecorder
import app.pay.wechat.WechatInstallCallback
import app.pay.wechat.WechatPayCallback
import app.pay.wechat.WechatPayHelper
import app.netinfo.NetworkUtils
import app.vip.barrage.BarrageSource
import app.vip.barrage.VipBarrageRepo
import app.vip.goods.GoodsParser
import app.vip.goods.GoodsStore
import app.vip.goods.RightsCalculator
import app.vip.request.CyclePayRequester
import com.brilaria.lazyprofit.bean.BarrageAndComment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class VipPayPresenter : BasePresenter() {
    /**
     * Stops overlapping goods requests. It is set only when a network fetch starts and is cleared
     * after it, so loads served from the cache never set it.
     */
    private var loading = false

    /**
     * Passed to payRepo at construction; buy reads goods from it by id.
     */
    private val goodsCache = GoodsStore()

    private val payRepo =
        CyclePayRequester(goodsCache, AppConfig.equitiesUrl, AppConfig.userEquitiesUrl,
            AppConfig.urlBuilder
        )

    /**
     * Defaults to the VipBarrageRepo singleton. It holds barrages, comments, the cached goods
     * JSON, the parsed goods list and the per-good purchase record.
     */
    private var dataStore: BarrageSource = VipBarrageRepo.INSTANCE

    private val rightsCalculator = RightsCalculator()

    /**
     * Returns true only when the fetched equities go beyond the current VIP state, either by more
     * frequency-based times or by a later time-based endTime. For example, current times 3 and
     * fetched times 5 gives true. It returns false when offline, when the data is null or empty,
     * or when anything throws.
     */
    private suspend fun checkRight(): Boolean {
        EventLogger.logInfo("checkRight: begin", "VipEquityPresenter")
        var vipState = false
        val context = AppContext.getContext()
        // Offline gives false without a request, so the polling loop simply tries again on its
        // next tick.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return vipState
        }
        try {
            val data = withContext(Dispatchers.IO) {
                payRepo.fetchAllEquities()
            }
            if (data != null && data.isNotEmpty()) {
                val equityGroup = rightsCalculator.build(data)
                val frequencyBasedEquity = equityGroup.frequencyBasedEquity
                if (frequencyBasedEquity != null) {
                    // The check is strictly greater, so equal times (3 vs 3) leave vipState false.
                    if (frequencyBasedEquity.times > IapModule.companion.requireInstance().getVipApi().getVipState().times)
                        vipState = true
                }
                val timeBasedEquity = equityGroup.timeBasedEquity
                if (timeBasedEquity != null) {
                    if (timeBasedEquity.endTime > IapModule.companion.requireInstance().getVipApi().getVipState().endTime)
                        vipState = true
                }
                // The state is updated after both comparisons, so they see the old state. It is
                // updated whenever data is non-empty, even if the result is false.
                VipInfoManager.INSTANCE.updateVipState(equityGroup)
            }
        } catch (e: DataException) {
            "checkRight de Exception happened: ${e.printStackTrace()}"
        } catch (e: Exception) {
            "checkRight Exception happened: ${e.printStackTrace()}"
        }
        EventLogger.logInfo("checkRight: end", "VipEquityPresenter")
        return vipState
    }

    /**
     * Both list getters return only what dataStore holds, make no network call, and log the size.
     */
    fun getComments(): List<BarrageAndComment> {
        val comments = dataStore.getComments()
        EventLogger.logInfo("getComments:size ${comments.size}", "VipEquityPresenter")
        return comments
    }

    fun getBarrageList(): List<BarrageAndComment> {
        val barrages = dataStore.getBarrages()
        EventLogger.logInfo("getBarrageList:size ${barrages.size}", "VipEquityPresenter")
        return barrages
    }

    /**
     * The first check comes after 2 s, then one check per second until checkRight is true or 10 s
     * pass. If each check returned at once, checks would land near 2, 3, …, 9 s, so there are at
     * most eight.
     */
    override fun refreshRight(onGetVipEquity: (vipState: Boolean) -> Unit) {
        EventLogger.logInfo("", "VipEquityPresenter")
        launchTask {
            var isFirst = true
            // polls the equities until VIP is granted or 10 s have passed
            val result = withTimeoutOrNull(10000L) {
                while (isActive) {
                    delay(if (isFirst) 2000L else 1000L)
                    isFirst = false
                    // Success is delivered on Main. The break lets the block return "finish", so
                    // the timeout branch below is skipped.
                    if (checkRight()) {
                        withContext(Dispatchers.Main) {
                            onGetVipEquity(true)
                        }
                        break
                    }
                }
                "finish"
            }
            // A null result means only a timeout. The timeout also cancels a check that is still
            // running. The false callback is not moved to Main explicitly.
            if (result == null) {
                onGetVipEquity(false)
            }
        }

    }

    /**
     * While a fetch is in flight, this fails at once with a null message. With no context it
     * returns without calling either callback.
     */
    override fun loadGoods(
        onLoadGoodsSuccess: (source: Int, json: String) -> Unit,
        onLoadGoodsFailed: (message: String?) -> Unit
    ) {
        if (loading) {
            onLoadGoodsFailed(null)
            return
        }
        val context = contextProvider?.getContext() ?: return
        launchTask {
            // Both the cached path and the fetched path reach res = 2 before the only success
            // call, so the source passed is 2 either way.
            var res = 1//代表 走的本地缓存
            if (!NetworkUtils.isNetworkAvailable(context)) {
                onLoadGoodsFailed(context.getString(R.string.cm_vip_no_network))
                return@launchTask
            }
            // Cached JSON skips the network; only null triggers fetchEquities.
            var data = dataStore.getGoodsJsonArray()
            if (data == null) {
                // Any exception becomes null. That leads to onLoadGoodsFailed("") with an empty
                // message, which differs from the null used for "busy" and from the no-network
                // text.
                data = try {
                    withContext(Dispatchers.IO) {
                        EventLogger.logInfo("loadGoodList: 正在请求goodlist", "VipEquityPresenter")
                        loading = true
                        payRepo.fetchEquities()
                    }
                } catch (e: DataException) {
                    e.printStackTrace()
                    null
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }

            // Reset on every path past the network check, including when the cache was used.
            loading = false
            if (data == null) {
                onLoadGoodsFailed("")
                return@launchTask
            }
            res = 2
            // Fetched JSON is cached here, so later calls skip the request.
            dataStore.setGoodsJsonArray(data)


            val equityGoods = GoodsParser.parse(data)

            // Only the first two groups are merged. For example, groups holding 2, 0 and 4 goods
            // give a list of 2.
            val mList = mutableListOf<VipGoods>()
            if (equityGoods.isNotEmpty()) {
                if (equityGoods[0].goods.isNotEmpty()){
                    mList.addAll(equityGoods[0].goods)
                }
            }
            if (equityGoods.size >=2){
                if (equityGoods[1].goods.isNotEmpty()){
                    mList.addAll(equityGoods[1].goods)
                }
            }

            // An empty merge leaves the previously stored goods list in place.
            if (mList.isNotEmpty()) {
                dataStore.setGoodList(mList)
            }

            // The string template passes the array's toString() as the JSON text.
            onLoadGoodsSuccess.invoke(res, "$data")
        }


    }


    override fun buy(
        ctx: Context,
        payType: Int,
        goodId: String,
        onStart: ((channel: String) -> Unit)?,
        onResult: ((channel: String, success: Boolean, msg: String?) -> Unit)?,
        onPaySuccess: (channel: String) -> Unit,
        onPayFailed: (channel: String, msg: String?, errorCode: String) -> Unit,
        onGoodChanged: (() -> Unit)?
    ) {

        // When the config's version code is 1 and no user is logged in, this opens third-party
        // login with "vip_page" and returns without calling any callback.
        if (IapModule.getInstance().config.getVersionCode() == 1 && !IapModule.getInstance().isLogin()) {
            IapModule.getInstance().config.startThirdLoginActivity(ctx, "vip_page", null)
            return
        }
        // Only 43 is labelled "wechat" and takes the WeChat branch; every other payType goes
        // through Alipay.
        val channelName = if (payType == 43) "wechat" else "alipay"

        val good = goodsCache.get(goodId)
        // Goods of type 3 or 4 can be bought only while dataStore reports them unbought; otherwise
        // buy fails with the purchase-limit message.
        if (good.goodType == 3 || good.goodType == 4) {
            if (!dataStore.isGoodUnbought(goodId)) {
                onPayFailed(channelName, "您已达到购买该商品的次数上限！", "")
                return
            }
        }

        // Type 4 needs the Alipay app whatever payType is. Every other type clears PayRecorder
        // before ordering.
        if (good.goodType == 4) {
            val alipayInstalled = AlipayHelper.INSTANCE.isAlipayInstalled(ctx)
            if (!alipayInstalled) {
                onPayFailed(channelName, "", "")  // 支付宝未安装，支付失败
                return
            }
        } else {
            PayRecorder.clear()
        }
        launchTask {
            val context = AppContext.getContext()
            if (!NetworkUtils.isNetworkAvailable(context)) {
                onPayFailed(channelName, AppContext.getContext().getString(R.string.cm_vip_no_network), "")
                return@launchTask
            }
            var orderType = payType
            // renewable goods are ordered with type 53 instead of 52
            if (!good.bindGoodId.isNullOrEmpty() && payType == 52) {
                orderType = 53
            }
            onStart?.invoke(channelName)
            val code: String
            try {
                // A null code is turned into "" and treated as a failure below.
                code = withContext(Dispatchers.IO) {
                    payRepo.buyGood(good, orderType.toString())
                } ?: ""
            } catch (e: DataException) {
                // 检查错误码是否为 10031（商品已改变）
                if (e.errorCode == 10031) {
                    EventLogger.logInfo("错误码是 10031 需要刷新商品列表", "VipEquityPresenter")
                    onGoodChanged?.invoke()
                    onPayFailed(
                        channelName,
                        AppContext.getContext().getString(R.string.cm_vip_good_has_change),
                        e.errorCode.toString()
                    )
                    onResult?.invoke(channelName, false, "")
                    return@launchTask
                }

                // Other server errors report their own code. onResult gets the exception message,
                // or the network text when there is none.
                onPayFailed(
                    channelName,
                    AppContext.getContext().getString(R.string.cm_vip_net_not_ok),
                    e.errorCode.toString()
                )
                onResult?.invoke(
                    channelName,
                    false,
                    e.message ?: AppContext.getContext().getString(R.string.cm_vip_net_not_ok)
                )
                return@launchTask
            } catch (e: Exception) {
                onPayFailed(channelName, AppContext.getContext().getString(R.string.cm_vip_net_not_ok), "")
                onResult?.invoke(channelName, false, AppContext.getContext().getString(R.string.cm_vip_net_not_ok))
                return@launchTask
            }
            // An empty code fails with no error code, the same as a generic exception.
            if (code.isEmpty()) {
                onPayFailed(channelName, AppContext.getContext().getString(R.string.cm_vip_net_not_ok), "")
                onResult?.invoke(channelName, false, AppContext.getContext().getString(R.string.cm_vip_net_not_ok))
                return@launchTask
            }
            // onResult reports only that an order code was obtained; the payment outcome comes
            // later through onPaySuccess or onPayFailed.
            onResult?.invoke(channelName, true, null)
            EventLogger.logInfo("$code", "VipEquityPresenter")
            if (payType == 43) {
                WechatPayHelper.pay(
                    ctx,
                    VipOrder(
                        IapModule.getInstance().config,
                        IapModule.getInstance().getVipApi(),
                        IapModule.getInstance().getUserId(),
                        code
                    ),
                    object : WechatInstallCallback {
                        override fun onAppNotInstalled() {
                            onPayFailed(
                                channelName,
                                ctx.getString(R.string.cm_vip_wx_app_not_install),
                                ctx.getString(R.string.cm_vip_wx_app_not_install)
                            )
                        }

                        override fun onNetworkError() {
                            onPayFailed(channelName, ctx.getString(R.string.cm_vip_net_not_ok), "")
                        }
                    },
                    object : WechatPayCallback {
                        // An empty failure code is shown as a cancel. Any other code is passed
                        // through as errorCode with the network message.
                        override fun onFailed(code: String) {
                            if (code == "") {
                                onPayFailed(
                                    channelName,
                                    ctx.getString(R.string.cm_vip_pay_cancel),
                                    ctx.getString(R.string.cm_vip_pay_cancel)
                                )
                            } else {
                                onPayFailed(channelName, ctx.getString(R.string.cm_vip_net_not_ok), code)
                            }
                        }

                        override fun onSuccess() {
                            EventLogger.logInfo("", "VipEquityPresenter")
                            onPaySuccess.invoke(channelName)
                        }
                    }
                )
            } else {
                // Alipay needs an Activity. A plain Context fails with the network message.
                val activity = ctx as? Activity
                if (activity == null) {
                    onPayFailed(channelName, ctx.getString(R.string.cm_vip_net_not_ok), "")
                    return@launchTask
                }
                // For type 4, a scheme success only records goodId in PayRecorder and does not
                // call onPaySuccess. This pairs with the clear that every other type performs.
                if (good.goodType == 4) {
                    AlipayHelper.INSTANCE.openAlipayScheme(
                        activity,
                        code,
                        {
                            EventLogger.logInfo("", "VipEquityPresenter")
                            PayRecorder.save(goodId)
                        },
                        {
                            onPayFailed(channelName, ctx.getString(R.string.cm_vip_net_not_ok), it)
                        }
                    )
                } else {
                    // payAsync's callbacks are success, failure with its code, and cancel; cancel
                    // reports an empty errorCode.
                    AlipayHelper.INSTANCE.payAsync(
                        activity,
                        code,
                        {
                            EventLogger.logInfo("", "VipEquityPresenter")
                            onPaySuccess.invoke(channelName)
                        },
                        {
                            onPayFailed(channelName, ctx.getString(R.string.cm_vip_net_not_ok), it)
                        },
                        {
                            onPayFailed(channelName, ctx.getString(R.string.cm_vip_pay_cancel), "")
                        }
                    )
                }
            }
        }
    }


    /**
     * Returns AppConfig.baseUrl, not the equity URLs given to payRepo.
     */
    override fun getBaseUrl(): String {
        return AppConfig.baseUrl
    }
}
