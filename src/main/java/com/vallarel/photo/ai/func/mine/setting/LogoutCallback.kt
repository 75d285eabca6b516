/*
 * Handles the response of the account request started by LogoutAction. Start and finish do
 * nothing. Success logs an event, shows a toast, calls login(true) on the account service and
 * closes the settings screen. An error only shows a toast and logs an event, so the screen stays
 * open.
 */
package com.vallarel.photo.ai.func.mine.setting

import com.quaterel.qhy.R
import app.config4.ChAccountService
import app.analytics.Analytics
import lib.ui.common.tools.toast.ToastUtil
import app.db.model.ParcelRecord
import net.rentarex.builder.RequestCallback

class LogoutCallback(private val activity: SettingActivity) : RequestCallback<ParcelRecord?> {
    override fun onStart() {
    }

    override fun onFinish() {
    }

    override fun onSuccess(record: ParcelRecord?) {
        Analytics.trackEvent("logout_success")
        ToastUtil.showText(activity.applicationContext, activity.getString(R.string.e6))
        ChAccountService.getInstance.login(true)
        activity.finish()
    }

    /**
     * errorCode and errorMessage are not used; every failure shows the same toast.
     */
    override fun onError(errorCode: Int, errorMessage: String?) {
        ToastUtil.showText(activity.applicationContext, activity.getString(R.string.e5))
        Analytics.trackEvent("logout_failed")
    }
}
