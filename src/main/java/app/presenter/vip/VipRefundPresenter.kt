/*
 * Adds refund submission to the order presenter and swaps in a repository built with both the
 * refund URL and the equity page URL. requestRefund logs the order id, then runs the repository
 * call on IO inside the main scope. It reports through one callback: a null response or an
 * exception gives false with the network-error string, and any other response gives its refund
 * flag.
 */
package app.presenter.vip

import app.analytics.event.EventLogger
import app.core.AppContext
import app.config.AppConfig
import app.iap.VipRefundContract
import app.vip.request.RefundRequester
import com.brilaria.lazyprofit.R
import com.brilaria.lazyprofit.bean.VipOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class VipRefundPresenter : VipOrderPresenter(), VipRefundContract {
    /**
     * This runs after the superclass property initializer, so it replaces the repository created
     * there.
     */
    init {
        repository = RefundRequester(AppConfig.instance.refundUrl, AppConfig.instance.equityPageUrl)
    }

    override fun requestRefund(
        vipOrder: VipOrder,
        userName: String,
        phone: String,
        appName: String,
        type: Int,
        suggest: String,
        onRefundRes: (isSuccess: Boolean, error: String?) -> Unit
    ) {
        EventLogger.logWarning("收到用户申请退款，orderId = ${vipOrder.orderId} ", "VipRefundPresenter")
        runOnUI {
            try {
                val data = withContext(Dispatchers.IO) {
                    repository.requestRefund(vipOrder, userName, phone, appName, type, suggest)
                }
                if (data == null) {
                    onRefundRes.invoke(false, AppContext.getContext().getString(R.string.cm_vip_net_not_ok))
                } else {
                    // The error is null whenever a response arrives, even when isRefundResult is
                    // false.
                    onRefundRes.invoke(data.isRefundResult, null)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                onRefundRes.invoke(false, AppContext.getContext().getString(R.string.cm_vip_net_not_ok))
            }
        }
    }

}
