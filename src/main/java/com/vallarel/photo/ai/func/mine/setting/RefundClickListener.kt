/*
 * Starts the refund flow of the IAP module's VIP API for this activity. A click within delay ms of
 * the last accepted one does nothing, while a Checkable view skips that check.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.common.utils.AppUtils
import app.iap.IapModule

class RefundClickListener(
    private val targetView: View,
    private val delay: Long,
    private val activity: SettingActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - AppUtils.getLastClickTime(targetView) > delay || targetView is Checkable) {
            AppUtils.setLastClickTime(targetView, currentTime)
            targetView as LinearLayout
            IapModule.getInstance().vipApi.startRefundActivity(activity)
        }
    }
}
