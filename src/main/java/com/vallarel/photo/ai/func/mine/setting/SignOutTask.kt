/*
 * Local sign-out, run by the login service through logoutAndNotify. It hides the sign-out button,
 * clears the stored phone number and user icon, shows a toast, calls login(true) and then
 * refreshes the account row.
 */
package com.vallarel.photo.ai.func.mine.setting

import android.view.View
import com.quaterel.qhy.R
import app.datastore.DataStoreHelper
import app.analytics.Analytics
import app.service.AppServiceInitializer
import lib.ui.common.tools.toast.ToastUtil

class SignOutTask(private val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.settingBtSignOut.visibility = View.GONE
        // Clearing the phone number makes updateAccountInfo fall back to the default user name.
        DataStoreHelper.instance.saveString("key_phone_number", "")
        DataStoreHelper.instance.saveString("user_icon", "")
        ToastUtil.showText(activity.applicationContext, activity.getString(R.string.ii))
        AppServiceInitializer.loginService.login(true)
        // Runs after the stored values are cleared, so it reads the emptied phone number.
        activity.updateAccountInfo()
        Analytics.trackEvent("sign_out_success")
    }
}
