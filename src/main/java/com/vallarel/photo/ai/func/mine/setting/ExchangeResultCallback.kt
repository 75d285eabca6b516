/*
 * Receives the result of a promo-code redemption. It always refreshes VIP info first. On success
 * it shows a toast, dismisses the input dialog and logs success. On failure it logs the error code
 * and shows a message picked from that code, leaving the dialog open.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.app.Dialog
import com.common.utils.AppUtils
import com.quaterel.qhy.R
import app.analytics.Analytics
import app.iap.IapModule
import lib.ui.common.tools.toast.ToastUtil

class ExchangeResultCallback(
    private val activity: SettingActivity,
    private val dialog: Dialog
) : (Boolean, Int) -> Unit {
    override fun invoke(success: Boolean, error: Int) {
        IapModule.getInstance().vipApi.freshenVipInfo()
        if (success) {
            ToastUtil.showRes(activity.applicationContext, R.string.el)
            AppUtils.safeDismiss(dialog)
            Analytics.trackEvent("exchange_vip_success")
            return
        }
        Analytics.trackEvent("exchange_vip_fail", value = error.toString())
        // Codes 25001 and 25003 each get their own message; any other code, such as 25002, falls
        // back to the general one.
        ToastUtil.showRes(
            activity.applicationContext, when (error) {
                25001 -> R.string.eh
                25003 -> R.string.ei
                else -> R.string.ej
            }
        )
    }
}
