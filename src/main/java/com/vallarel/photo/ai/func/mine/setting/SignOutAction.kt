package com.vallarel.photo.ai.func.mine.setting

import app.service.AppServiceInitializer

/**
 * Runs SignOutTask through the login service's checkLogin.
 */
class SignOutAction(private val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        AppServiceInitializer.loginService.checkLogin(SignOutTask(activity))
    }
}
