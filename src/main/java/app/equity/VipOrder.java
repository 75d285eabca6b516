/*
 * Immutable holder of what starting a payment needs: the config, the VIP api, the user id and the
 * server's order info. Each value is reachable both as a public final field and through its
 * getter.
 */
package app.equity;

import app.iap.IapConfig;
import app.iap.VipApi;

/**
 * A WeChat payment to start: the IAP config (it holds the WeChat app id), the VIP api, the user
 * and the order the server placed (its WeChat pay parameters as JSON).
 */
public final class VipOrder {
    public final IapConfig config;
    public final VipApi vipApi;
    public final String userId;
    /**
     * Kept as the raw string the server sent; nothing here parses it.
     */
    public final String orderInfo;

    public VipOrder(IapConfig config, VipApi vipApi, String userId, String orderInfo) {
        this.config = config;
        this.vipApi = vipApi;
        this.userId = userId;
        this.orderInfo = orderInfo;
    }

    public IapConfig getConfig() {
        return config;
    }

    public VipApi getVipApi() {
        return vipApi;
    }

    public String getUserId() {
        return userId;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
