/*
 * Stand-in for the Chaos H5 IAP plugin (com.chaos.plugin.iap, a maker SDK), which no registry here
 * serves. The app's side of the plugin: it sells the goods, the plugin only routes the page's calls.
 */
package com.chaos.plugin.iap.api;

import org.json.JSONException;
import org.json.JSONObject;

public interface GoodsApi {
    boolean isInstalled();

    boolean isSupport();

    void buyGoods(int payChannel, String goodsId, IAPCommonApi.IAPCallback callback);

    void customActions(String action, JSONObject args, IAPCommonApi.IAPCallback callback) throws JSONException;

    void godsList(JSONObject args, IAPCommonApi.IAPCallback callback);
}
