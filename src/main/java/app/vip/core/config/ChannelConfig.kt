/*
 * Reads the login state from the IAP module on every call, so the refund page type follows sign-in
 * and sign-out at once.
 */
package app.vip.core.config

import app.iap.IapModule

/**
 * Which refund page the app shows. 0: the plain questionnaire page (nobody is logged in, so there
 * are no orders to list); 1: the app's own refund page, which lists the user's orders.
 */
object ChannelConfig {
    @JvmStatic
    fun getChannelType(): Int = if (IapModule.companion.requireInstance().isLogin()) 1 else 0
}
