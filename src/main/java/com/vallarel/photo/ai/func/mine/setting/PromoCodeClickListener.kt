/*
 * Entry point for redeeming a promo code. A debounced tap on the VIP equity row logs a click and
 * shows EquityDialog with PromoCodeExchangeAction. That action sends the entered code for
 * redemption together with the dialog itself.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatTextView
import com.common.utils.AppUtils
import app.analytics.Analytics
import app.ui.EquityDialog

class PromoCodeClickListener(
    private val targetView: View,
    private val delay: Long,
    private val activity: SettingActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - AppUtils.getLastClickTime(targetView) > delay || targetView is Checkable) {
            AppUtils.setLastClickTime(targetView, currentTime)
            targetView as AppCompatTextView
            Analytics.trackClick("promo_code_entrance_click")
            // The dialog travels with the code so that ExchangeResultCallback can dismiss it after
            // a successful redemption.
            EquityDialog.Companion().show(activity, PromoCodeExchangeAction(activity))
        }
    }
}
