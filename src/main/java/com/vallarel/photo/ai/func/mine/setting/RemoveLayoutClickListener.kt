/*
 * Listener on the removal layer itself. After the debounce check it records the click time and
 * does nothing else. Because a view with a click listener is clickable, taps on the layer are
 * consumed there.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import com.common.utils.AppUtils

class RemoveLayoutClickListener(
    private val targetView: View,
    private val delay: Long
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - AppUtils.getLastClickTime(targetView) > delay || targetView is Checkable) {
            AppUtils.setLastClickTime(targetView, currentTime)
            targetView as ConstraintLayout
        }
    }
}
