/*
 * Exposes the account and event services to Java callers and sets them up in init(), which first
 * initialises IapModule with a new AppConfig and then initialises the login service.
 */
package app.service

import android.app.Application
import app.ai.picture.MatrixConfig
import app.common.misc.AppConfig
import app.config4.ChAccountService
import app.iap.IapModule
import app.service.api.LoginService
import app.report5.ReportScheduler

/**
 * Wires the app-wide services once consent is given: the IAP module and the account (login) service.
 */
object AppServiceInitializer {

    /**
     * Renames the Java getter so that it does not clash with the explicit getLoginService() below;
     * each read fetches ChAccountService.getInstance again.
     */
    @get:JvmName("loginServiceInstance")
    val loginService: LoginService
        get() = ChAccountService.getInstance

    @JvmStatic
    fun getLoginService(): LoginService = loginService

    /** The event report-back service: the report module's scheduler with its extras. */
    @JvmStatic
    fun getEventService(): ReportScheduler = ReportScheduler.getInstance()

    @JvmStatic
    fun init(application: Application) {
        IapModule.companion.init(AppConfig())
        // the account host is read from the app's config store
        loginService.init(application, MatrixConfig.getMatrixValue(""))
    }
}
