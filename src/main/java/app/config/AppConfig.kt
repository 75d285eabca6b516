package app.config

import app.iap.IapModule

/**
 * Endpoints of the VIP shop: the equity list, the user's equities, the paged orders and the
 * refund request, all on the shop host of the configured domain ("https://shop." + domain + "/",
 * as RemoteConfig builds it). Read on each call, so a later domain change is picked up.
 */
object AppConfig {

    /** The same object under the name the Kotlin callers use. */
    val instance: AppConfig
        get() = this

    /** Shop host of the domain that IapModule was initialised with. */
    val baseUrl: String
        get() = "https://shop." + IapModule.companion.getConfig().getDomain() + "/"

    /** Equities (goods) on sale, requested with appId and userId. */
    fun getVipConfig(): String = baseUrl + "equity/list"

    /** The user's equities; the user id is appended by the caller. */
    fun getEquityConfig(): String = baseUrl + "equity/user/"

    /** Paged orders of one equity name. */
    val equityPageUrl: String
        get() = baseUrl + "equity/page"

    /** Placing an order for one goods entry. */
    val buyUrl: String
        get() = baseUrl + "order/buy"

    /** Refund request; the user id is appended by the caller. */
    val refundUrl: String
        get() = baseUrl + "order/refund/"

    /** Equity names configured for the app (comma separated in the config), blanks dropped. */
    val equityNames: List<String>
        get() = IapModule.companion.getConfig().getServiceUrl()
            .split(",").map { it.trim() }.filter { it.isNotEmpty() }
}
