package app.pay.record

import app.vip.barrage.VipBarrageRepo
import app.vip.iap.zerosign.ZeroSignState

/**
 * Records the goods whose Alipay contract signing was started, so the VIP page checks its equity
 * on return (ZeroSignState); clear forgets it when another kind of payment starts.
 */
object PayRecorder {
    fun save(goodId: String) {
        val price = VipBarrageRepo.INSTANCE.getGoodList()?.lastOrNull { it.getGoodsId() == goodId }?.getPrice() ?: ""
        ZeroSignState.start(goodId, price)
    }

    fun clear() {
        ZeroSignState.clear()
    }
}
