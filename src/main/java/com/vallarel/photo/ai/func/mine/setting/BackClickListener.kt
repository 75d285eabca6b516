/*
 * Handles the back button. A debounced click either fades out the account-removal layer, which
 * HideRemoveLayoutRunnable hides when the 500 ms animation ends, or finishes SettingActivity when
 * that layer is not showing.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.common.utils.AppUtils

class BackClickListener(private val targetView: View, private val delay: Long, private val activity: SettingActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        // A click passes only if more than delay ms have passed since the last accepted one, or
        // the view is Checkable. With delay 800 and a last accepted click at 1000, a click at 1500
        // is dropped and one at 1900 runs.
        if (currentTime - AppUtils.getLastClickTime(targetView) > delay || targetView is Checkable) {
            AppUtils.setLastClickTime(targetView, currentTime)
            targetView as ImageView
            // 注销确认层显示时先收起它，否则关闭页面
            if (activity.binding.removeLayout.visibility == View.VISIBLE) {
                activity.binding.removeLayout.animate().alpha(0F).translationX(1F).withEndAction(HideRemoveLayoutRunnable(activity))
                    .setDuration(500).start()
            } else {
                activity.finish()
            }
        }
    }
}
