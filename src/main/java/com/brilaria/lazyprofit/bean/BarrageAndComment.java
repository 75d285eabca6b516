/*
 * A plain holder whose getters return the public fields as set; any field not filled stays null.
 */
package com.brilaria.lazyprofit.bean;

/**
 * One barrage line or user comment shown on the VIP page: avatar url, user name and text.
 */
public final class BarrageAndComment {
    public String avatar;
    public String name;
    public String content;

    public String getAvatar() {
        return avatar;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
