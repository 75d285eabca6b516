package com.vallarel.photo.ai.func.mine.setting

import app.service.AppServiceInitializer

/**
 * Runs SignOutTask through the login service's logoutAndNotify.
 */
class SignOutAction(private val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        AppServiceInitializer.loginService.logoutAndNotify(SignOutTask(activity))
    }
}
