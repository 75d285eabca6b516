/*
 * Keeps one pending signing in memory: start records it and raises the redirect flag, and clear
 * resets all three values.
 */
package app.vip.iap.zerosign

/**
 * The zero-price signing (Alipay auto-renew contract) in progress: the user left for Alipay to
 * sign for goodsId, and the VIP page checks the equity when it comes back to the front.
 */
object ZeroSignState {
    private var redirect = false
    private var equityId = ""
    private var payAmount = ""

    fun start(goodsId: String, amount: String) {
        // The goods id is stored as the equity id, so getEquityId returns what start received as
        // goodsId.
        equityId = goodsId
        payAmount = amount
        redirect = true
    }

    fun isZeroSignRedirect(): Boolean = redirect

    fun getEquityId(): String = equityId

    fun getPayAmount(): String = payAmount

    fun clear() {
        redirect = false
        equityId = ""
        payAmount = ""
    }
}
