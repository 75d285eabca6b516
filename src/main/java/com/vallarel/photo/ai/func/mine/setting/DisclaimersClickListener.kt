/*
 * Shows the disclaimer dialog from the settings screen. The dialog is created lazily and cached on
 * SettingActivity.disclaimerDialog, so repeated clicks reuse one instance. A shared-preferences
 * flag decides whether its agree action is disabled before it is shown.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.content.Context
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.common.utils.AppUtils
import app.ui.DisclaimerDialog

class DisclaimersClickListener(
    private val targetView: View,
    private val delay: Long,
    private val activity: SettingActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - AppUtils.getLastClickTime(targetView) > delay || targetView is Checkable) {
            AppUtils.setLastClickTime(targetView, currentTime)
            targetView as LinearLayout
            // Created only once; later clicks show the same dialog that the activity holds.
            if (activity.disclaimerDialog == null) {
                activity.disclaimerDialog = DisclaimerDialog(activity)
            }
            val preferences = activity.getSharedPreferences("spDisclaimer", Context.MODE_PRIVATE)
            val firstDisclaimer = preferences.getInt("firstDisclaimer", 0)
            // When the stored "firstDisclaimer" value is 1, the agree button is disabled. A
            // missing key reads as 0, and then setAgreeEnabled is not called at all.
            if (firstDisclaimer == 1) {
                activity.disclaimerDialog?.setAgreeEnabled(false)
            }
            activity.disclaimerDialog?.show()
        }
    }
}
