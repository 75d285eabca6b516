/*
 * Carries the extra JSON text through Parcels and compares objects by it; the text may be null.
 */
package com.brilaria.lazyprofit.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * The free-form "extra" object of a VIP goods entry, kept as its JSON text.
 */
public final class GoodsExtra implements Parcelable {
    /**
     * Parcelable needs this public static CREATOR. It reads back the one string that writeToParcel
     * writes, so the two must stay in step.
     */
    public static final Creator<GoodsExtra> CREATOR = new Creator<GoodsExtra>() {
        @Override
        public GoodsExtra createFromParcel(Parcel parcel) {
            return new GoodsExtra(parcel.readString());
        }

        @Override
        public GoodsExtra[] newArray(int size) {
            return new GoodsExtra[size];
        }
    };

    public final String json;

    public GoodsExtra(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(json);
    }

    @Override
    public boolean equals(Object obj) {
        // Two objects are equal when their texts match, including both null; hashCode gives 0 for
        // null, so equal objects hash alike.
        return obj instanceof GoodsExtra && Objects.equals(json, ((GoodsExtra) obj).json);
    }

    @Override
    public int hashCode() {
        return json == null ? 0 : json.hashCode();
    }

    @Override
    public String toString() {
        return "GoodsExtra(json=" + json + ')';
    }
}
