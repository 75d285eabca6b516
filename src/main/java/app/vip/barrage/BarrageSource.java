/*
 * Supplies the VIP page with the raw goods JSON array, the parsed goods list and the barrage and
 * comment lines, and answers per goods id whether the user has not bought it.
 */
package app.vip.barrage;

import com.brilaria.lazyprofit.bean.BarrageAndComment;

import java.util.List;

import org.json.JSONArray;

import app.equity.VipGoods;

/**
 * What the VIP page reads for its goods and its barrage and comment lines.
 */
public interface BarrageSource {
    void setGoodsJsonArray(JSONArray goodJSONArray);

    JSONArray getGoodsJsonArray();

    List<BarrageAndComment> getBarrages();

    List<BarrageAndComment> getComments();

    void setGoodList(List<VipGoods> goodList);

    boolean isGoodUnbought(String goodId);
}
