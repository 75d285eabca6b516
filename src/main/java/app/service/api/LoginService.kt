/*
 * Declares the account operations; every login argument defaults to null, so login() can be called
 * with no flag and no callbacks.
 */
package app.service.api

import android.app.Application

/**
 * The app's account service: set up once, then signs in (silently by default) and out.
 */
interface LoginService {
    fun init(application: Application, host: String)

    fun login(bool: Boolean? = null, onSuccess: (() -> Unit)? = null, onFailed: (() -> Unit)? = null)

    fun logout()

    fun logoutAndNotify(onLoggedOut: (() -> Unit)?)

    val isLoggedIn: Boolean

    val userInfo: String?
}
