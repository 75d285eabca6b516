/*
 * Looks goods up in the goods JSON array held by VipBarrageRepo, and builds the GoodAndType an
 * order needs.
 */
package app.vip.goods

import app.cloud.PayUrlProvider
import app.equity.GoodAndType
import app.vip.barrage.VipBarrageRepo

/**
 * The goods of the loaded goods list by id, with the type and the bound cycle (auto-renew) goods
 * the order needs, and the url an order is placed at.
 */
class GoodsStore : PayUrlProvider {

    /** The goods with goodId from the loaded list; type 0 and no bound goods when it is not there. */
    fun get(goodId: String): GoodAndType {
        val data = VipBarrageRepo.INSTANCE.getGoodsJsonArray()
        val found = if (data != null) GoodsParser.find(data, goodId) else null
        if (found == null) {
            return GoodAndType(goodId, null, 0, "")
        }
        val (item, equityName) = found
        // An empty or missing cycleGoodsId becomes null, so null means no bound goods; goodsType
        // defaults to 0.
        val cycleGoodsId = item.optString("cycleGoodsId")
        return GoodAndType(goodId, cycleGoodsId.ifEmpty { null }, item.optInt("goodsType"), equityName)
    }

    /**
     * Every goods uses the same AppConfig url, and goodType is not read.
     */
    override fun getBuyUrl(goodType: GoodAndType): String = app.config.AppConfig.buyUrl
}
