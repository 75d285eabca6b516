/*
 * Returns the first configured equity name, or the empty string when none is configured.
 */
package app.vip.iap.repo

import app.config.AppConfig

/**
 * The equity whose goods the VIP page sells: the first equity name configured for the app.
 */
class EquityRepo {
    fun getEquityName(): String = AppConfig.instance.equityNames.firstOrNull() ?: ""
}
