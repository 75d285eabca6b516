/*
 * Opens the contact dialog for the settings screen, behind a time-based debounce that AppUtils
 * stores per view.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.common.utils.AppUtils
import app.contactus.ContactUsDialog

class ContactUsClickListener(
    private val targetView: View,
    private val delay: Long,
    private val activity: SettingActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // Clicks within delay ms of the last accepted one are ignored, unless the view is
        // Checkable, in which case every click goes through.
        if (currentTime - AppUtils.getLastClickTime(targetView) > delay || targetView is Checkable) {
            AppUtils.setLastClickTime(targetView, currentTime)
            targetView as LinearLayout
            ContactUsDialog.newInstance(activity)
        }
    }
}
