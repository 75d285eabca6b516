package app.service

import android.app.Application
import app.ai.picture.MatrixConfig
import app.config4.ChAccountService
import app.service.api.LoginService

/**
 * Wires the app-wide services once consent is given: the account (login) service.
 */
object AppServiceInitializer {

    @get:JvmName("loginServiceInstance")
    val loginService: LoginService
        get() = ChAccountService.getInstance

    @JvmStatic
    fun getLoginService(): LoginService = loginService

    @JvmStatic
    fun init(application: Application) {
        // the account host is read from the app's config store
        loginService.init(application, MatrixConfig.getMatrixValue(""))
    }
}
