package app.pay.api

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Presenter of the VIP purchase page: the goods list, buying one through a pay channel, and
 * polling the equities after a payment. Work started with launchTask runs in the presenter's main
 * scope and stops when the presenter is released.
 */
abstract class BasePresenter : BasePresenterImpl() {

    /** The attached view, which supplies the context; null once detached. */
    val contextProvider: ContextProvider?
        get() = view

    fun launchTask(block: suspend CoroutineScope.() -> Unit) {
        runOnUI(block)
    }

    abstract fun refreshRight(onGetVipEquity: (vipState: Boolean) -> Unit)

    abstract fun loadGoods(
        onLoadGoodsSuccess: (source: Int, json: String) -> Unit,
        onLoadGoodsFailed: (message: String?) -> Unit
    )

    abstract fun buy(
        ctx: Context,
        payType: Int,
        goodId: String,
        onStart: ((channel: String) -> Unit)?,
        onResult: ((channel: String, success: Boolean, msg: String?) -> Unit)?,
        onPaySuccess: (channel: String) -> Unit,
        onPayFailed: (channel: String, msg: String?, errorCode: String) -> Unit,
        onGoodChanged: (() -> Unit)?
    )

    abstract fun getBaseUrl(): String
}
