/*
 * For a debounced tap on the sign-out button, shows CountRemoveDialog with false and sets
 * SignOutAction as the end callback, so the local sign-out runs only once the dialog ends.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.view.View
import android.widget.Button
import android.widget.Checkable
import com.common.utils.AppUtils
import app.contactus.CountRemoveDialog

class SignOutClickListener(private val targetView: View, private val delay: Long, private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - AppUtils.getLastClickTime(targetView) > delay || targetView is Checkable) {
            AppUtils.setLastClickTime(targetView, currentTime)
            targetView as Button
            CountRemoveDialog.Companion().show(activity, false).setEndCallback(SignOutAction(activity))
        }
    }
}
