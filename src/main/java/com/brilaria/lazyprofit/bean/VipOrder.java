/*
 * Carries one order in public fields; only the id, channel and price have getters, and the price
 * is held as text, not a number.
 */
package com.brilaria.lazyprofit.bean;

/**
 * An order of the user as the VIP server lists it; sent on to the refund page as JSON.
 */
public final class VipOrder {
    public String orderId;
    public String channelId;
    public String price;
    public String goodsName;
    public long payTime;

    public String getOrderId() {
        return orderId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getPrice() {
        return price;
    }
}
