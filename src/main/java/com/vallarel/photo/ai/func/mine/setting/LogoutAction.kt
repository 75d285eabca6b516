/*
 * End callback for the removal confirmation dialog. It asks the account service to fetchAccount,
 * and LogoutCallback handles the response.
 */
package com.vallarel.photo.ai.func.mine.setting

import app.config4.ChAccountService

class LogoutAction(private val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        ChAccountService.getInstance.fetchAccount(LogoutCallback(activity))
    }
}
