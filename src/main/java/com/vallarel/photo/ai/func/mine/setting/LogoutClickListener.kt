/*
 * Handles the confirm button on the removal layer. After the debounce it logs a click and shows
 * CountRemoveDialog with true. LogoutAction is set as the end callback, so the account request
 * starts only when that dialog ends.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatButton
import com.common.utils.AppUtils
import app.analytics.Analytics
import app.contactus.CountRemoveDialog

class LogoutClickListener(private val targetView: View, private val delay: Long, private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - AppUtils.getLastClickTime(targetView) > delay || targetView is Checkable) {
            AppUtils.setLastClickTime(targetView, currentTime)
            targetView as AppCompatButton
            Analytics.trackClick("logout_click")
            // SignOutClickListener shows the same dialog with false instead, and with a different
            // end callback.
            CountRemoveDialog.Companion().show(activity, true).setEndCallback(LogoutAction(activity))
        }
    }
}
