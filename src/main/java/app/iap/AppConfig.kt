package app.iap

/**
 * The urls the VIP purchase page works with, as its presenter hands them to CyclePayRequester:
 * the goods (equities on sale), the user's equities, and the base url of the VIP H5 page
 * ("https://vip." + domain, the config's getCountry()).
 */
object AppConfig {
    /** Equities (goods) on sale. */
    val equitiesUrl: String
        get() = app.config.AppConfig.getVipConfig()

    /** The user's equities; given as the requester's buy url, which it does not read. */
    val userEquitiesUrl: String
        get() = app.config.AppConfig.getEquityConfig()

    /** The user's equities, which the requester reads after the user id is appended. */
    val urlBuilder: String
        get() = app.config.AppConfig.getEquityConfig()

    /** The VIP H5 page. */
    val baseUrl: String
        get() = IapModule.companion.getConfig().getCountry()
}
