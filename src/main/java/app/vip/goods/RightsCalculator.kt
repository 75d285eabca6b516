/*
 * Hands the equity list to its own EquityApi instance and returns the EquityGroup that convert
 * builds.
 */
package app.vip.goods

import app.equity.Equity
import app.equity.EquityGroup
import app.equity.api.EquityApi

/**
 * Groups the user's equities into the time, count and white-list equities VipState keeps.
 */
class RightsCalculator {
    private val equityApi = EquityApi()

    fun build(equities: List<Equity>): EquityGroup = equityApi.convert(equities)
}
