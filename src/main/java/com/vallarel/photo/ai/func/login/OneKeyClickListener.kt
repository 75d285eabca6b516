/*
 * Throttles taps on target before opening the one-key auth page: showOneKeyLogin runs only when
 * more than interval ms passed since the last recorded tap, or always when target is Checkable.
 * Example: with interval 800, a tap 500 ms after the last is ignored.
 */
package com.vallarel.photo.ai.func.login

import android.view.View
import android.widget.Checkable

import com.common.utils.AppUtils

class OneKeyClickListener(
    private val target: View,
    private val interval: Long,
    private val activity: LoginActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = AppUtils.getLastClickTime(target)
        if (currentTime - lastClickTime > interval || target is Checkable) {
            AppUtils.setLastClickTime(target, currentTime)
            activity.showOneKeyLogin()
        }
    }
}
