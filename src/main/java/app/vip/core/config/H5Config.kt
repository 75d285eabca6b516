package app.vip.core.config

import app.iap.IapModule

/**
 * Pages of the VIP H5 host ("https://vip." + domain, the config's getCountry()).
 */
object H5Config {
    /** The app's own refund page. */
    @JvmStatic
    fun getRefundUrl(): String = IapModule.companion.getConfig().getCountry() + "/refund"
}
