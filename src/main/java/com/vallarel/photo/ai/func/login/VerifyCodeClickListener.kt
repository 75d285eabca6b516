/*
 * Handles taps on the verification-code button: after the same interval throttle as the other
 * login listeners, it requires loginCbPolicy1 to be selected and the trimmed phone field to pass
 * isValidPhoneNumber, then calls getVerificationCode.
 */
package com.vallarel.photo.ai.func.login

import android.view.View
import android.widget.Checkable

import com.common.utils.AppUtils
import com.quaterel.qhy.R

import lib.ui.common.tools.toast.ToastUtil

class VerifyCodeClickListener(
    private val target: View,
    private val interval: Long,
    private val activity: LoginActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime = AppUtils.getLastClickTime(target)
        if (currentTime - lastClickTime > interval || target is Checkable) {

            // The tap time is recorded before the checks, so a tap refused for the policy box or
            // the number still starts a new throttle window.
            AppUtils.setLastClickTime(target, currentTime)
            val binding = activity.viewBinding
            if (!binding.loginCbPolicy1.isSelected) {
                ToastUtil.show(
                    activity.applicationContext, activity.getString(R.string.aw)
                )
                return
            }

            val loginPhoneNumberString = binding.loginEtPhoneNumber.text.trim().toString()
            if (loginPhoneNumberString.isBlank() || !activity.isValidPhoneNumber(loginPhoneNumberString)) {
                ToastUtil.show(activity.applicationContext, activity.getString(R.string.ar))
                return
            }

            activity.getVerificationCode(loginPhoneNumberString)
        }
    }
}
