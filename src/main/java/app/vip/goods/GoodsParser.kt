/*
 * Turns the server goods JSON into EquityGoods lists and finds one goods entry by id. Every field
 * is read with the org.json opt getters, so missing or mistyped values become empty strings, zero
 * or null instead of throwing.
 */
package app.vip.goods

import app.equity.VipGoods
import com.brilaria.lazyprofit.bean.GoodsExtra
import org.json.JSONArray
import org.json.JSONObject

/** The goods of one equity on sale. */
class EquityGoods(val equityId: String, val equityName: String, val goods: List<VipGoods>)

/**
 * Reads the goods list from the server: an array of equities, each with its "goods" array.
 */
object GoodsParser {

    fun parse(data: JSONArray): List<EquityGoods> {
        val result = mutableListOf<EquityGoods>()
        for (i in 0 until data.length()) {
            // Entries that are not objects are skipped; an equity without a goods array still
            // appears, with no goods.
            val equity = data.optJSONObject(i) ?: continue
            val equityId = equity.optString("equityId")
            val goods = mutableListOf<VipGoods>()
            val array = equity.optJSONArray("goods") ?: JSONArray()
            for (j in 0 until array.length()) {
                val item = array.optJSONObject(j) ?: continue
                goods.add(parseGoods(equityId, item))
            }
            result.add(EquityGoods(equityId, equity.optString("equityName"), goods))
        }
        return result
    }

    /** The goods entry with goodsId as its JSON object and its equity's name, or null. */
    fun find(data: JSONArray, goodsId: String): Pair<JSONObject, String>? {
        for (i in 0 until data.length()) {
            val equity = data.optJSONObject(i) ?: continue
            val array = equity.optJSONArray("goods") ?: continue
            for (j in 0 until array.length()) {
                val item = array.optJSONObject(j) ?: continue
                // The first match wins. An entry without a goodsId reads as the empty string, so
                // it matches a search for "". Example: [{equityName:"Year",
                // goods:[{goodsId:"g1"}]}] searched for "g1" gives that goods object and "Year";
                // searched for "g2" it gives null.
                if (item.optString("goodsId") == goodsId) {
                    return item to equity.optString("equityName")
                }
            }
        }
        return null
    }

    /**
     * A null array gives an empty list; elements that are not strings come back in text form, so 3
     * becomes "3".
     */
    private fun strings(array: JSONArray?): List<String> {
        val list = mutableListOf<String>()
        if (array != null) {
            for (i in 0 until array.length()) {
                list.add(array.optString(i))
            }
        }
        return list
    }

    /**
     * Every goods carries the equityId of its parent; extra is null when it is absent or not an
     * object, and otherwise is kept as its JSON text.
     */
    private fun parseGoods(equityId: String, item: JSONObject): VipGoods =
        VipGoods(
            equityId,
            item.optString("goodsId"),
            item.optString("goodsName"),
            item.optInt("trialPayType"),
            item.optString("price"),
            item.optString("oriPrice"),
            item.optString("disPrice"),
            item.optInt("days"),
            item.optInt("equityDurationType"),
            strings(item.optJSONArray("flags")),
            strings(item.optJSONArray("images")),
            item.optJSONObject("extra")?.let { GoodsExtra(it.toString()) }
        )
}
