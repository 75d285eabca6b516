/*
 * Handles a tap on the user info row. After the debounce it reads the current account and opens
 * LoginActivity only when an account exists and isFinished returns true. With no account, or one
 * that is not finished, the tap does nothing.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.common.utils.AppUtils
import com.vallarel.photo.ai.func.login.LoginActivity
import app.account.store.AccountStore

class UserInfoClickListener(
    private val targetView: View,
    private val delay: Long,
    private val activity: SettingActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - AppUtils.getLastClickTime(targetView) > delay || targetView is Checkable) {
            AppUtils.setLastClickTime(targetView, currentTime)
            targetView as LinearLayout
            val account = AccountStore.getCurrentAccount(activity)
            // Both conditions must hold; a null account short-circuits before isFinished is
            // called.
            if (account != null && account.isFinished()) {
                // Uses the row's own context to start LoginActivity.
                LoginActivity.start(targetView.context)
            }
        }
    }
}
