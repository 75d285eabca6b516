/*
 * Opens the privacy policy in WebViewActivity, using the URL that ButtonStrings builds for the
 * activity. Repeat taps within delay ms of the last accepted one are dropped.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.common.utils.AppUtils
import com.vallarel.photo.ai.func.mine.WebViewActivity
import app.ui.policy.ButtonStrings

class PrivacyPolicyClickListener(
    private val targetView: View,
    private val delay: Long,
    private val activity: SettingActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // The time is stored only when a click passes. With delay 800, taps at 0, 300 and 600 ms
        // open one page.
        if (currentTime - AppUtils.getLastClickTime(targetView) > delay || targetView is Checkable) {
            AppUtils.setLastClickTime(targetView, currentTime)
            targetView as LinearLayout
            WebViewActivity.start(activity, ButtonStrings.privacyPolicyUrl(activity))
        }
    }
}
