/*
 * Throttles taps on the on-screen WeChat icon, then calls startWechatLogin with the selected state
 * of loginCbPolicy1, which decides whether login starts or only the aw toast appears.
 */
package com.vallarel.photo.ai.func.login

import android.view.View
import android.widget.Checkable

import com.common.utils.AppUtils

class WechatClickListener(
    private val target: View,
    private val interval: Long,
    private val activity: LoginActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = AppUtils.getLastClickTime(target)
        if (currentTime - lastClickTime > interval || target is Checkable) {
            AppUtils.setLastClickTime(target, currentTime)
            val binding = activity.viewBinding
            activity.startWechatLogin(binding.loginCbPolicy1.isSelected)
        }
    }
}
