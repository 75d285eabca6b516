/*
 * Adds a refund request whose outcome arrives in onRefundRes as a success flag and an optional
 * error text.
 */
package app.iap

import com.brilaria.lazyprofit.bean.VipOrder

/**
 * The orders plus a refund request for one of them.
 */
interface VipRefundContract : VipOrderContract {
    fun requestRefund(
        vipOrder: VipOrder,
        userName: String,
        phone: String,
        appName: String,
        type: Int,
        suggest: String,
        onRefundRes: (isSuccess: Boolean, error: String?) -> Unit
    )
}
