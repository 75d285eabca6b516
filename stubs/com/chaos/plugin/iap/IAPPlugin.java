/*
 * Stand-in for the Chaos H5 IAP plugin (com.chaos.plugin.iap, a maker SDK), which no registry here
 * serves. Routes the page's IAP calls to the registered GoodsApi
 * (actions isInstalled, isSupport, buyGoods {payChannel, goodsId}, godsList; any other action goes
 * to customActions) and sends each IAPResult back to the page. It takes no payment itself.
 */
package com.chaos.plugin.iap;

import com.chaos.library.CallbackContext;
import com.chaos.library.ChaosPlugin;
import com.chaos.library.PluginResult;
import com.chaos.plugin.iap.api.GoodsApi;
import com.chaos.plugin.iap.api.IAPCommonApi;
import com.chaos.plugin.iap.model.IAPResult;

import org.json.JSONException;
import org.json.JSONObject;

public class IAPPlugin extends ChaosPlugin {
    private static volatile GoodsApi goodsApi;

    public static void registerApi(GoodsApi api) {
        goodsApi = api;
    }

    @Override
    public String execute(String action, JSONObject args, final CallbackContext callbackContext) throws JSONException {
        GoodsApi api = goodsApi;
        if (api == null) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.ERROR, "No GoodsApi registered"));
            return null;
        }
        IAPCommonApi.IAPCallback callback = result -> callbackContext.sendPluginResult(
                new PluginResult(result.isSuccess() ? PluginResult.Status.OK : PluginResult.Status.ERROR, result.toJson()));
        String name = action == null ? "" : action;
        switch (name) {
            case "isInstalled":
                callback.onResult(IAPResult.success(api.isInstalled()));
                break;
            case "isSupport":
                callback.onResult(IAPResult.success(api.isSupport()));
                break;
            case "buyGoods":
                api.buyGoods(args.optInt("payChannel"), args.optString("goodsId"), callback);
                break;
            case "godsList":
                api.godsList(args, callback);
                break;
            default:
                api.customActions(action, args, callback);
                break;
        }
        return null;
    }
}
