/*
 * Holds one banner entry that Gson reads from JSON through the @SerializedName keys, and passes it
 * to the XBanner view through BaseBannerInfo, whose two overrides return the title and the url.
 * Equality, hashing and the text form use all four fields.
 */
package app.data;

import com.google.gson.annotations.SerializedName;
import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import kotlin.jvm.internal.Intrinsics;

public final class BannerItem implements BaseBannerInfo {
    @SerializedName("classifyId")
    public final int classifyId;
    @SerializedName("title")
    public final String title;
    @SerializedName("type")
    public final String type;
    @SerializedName("url")
    public final String url;

    /**
     * A null type, url or title is rejected with an exception before any field is set; classifyId
     * is a primitive and needs no check.
     */
    public BannerItem(String type, String url, String title, int classifyId) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.type = type;
        this.url = url;
        this.title = title;
        this.classifyId = classifyId;
    }

    public final int getClassifyId() {
        return this.classifyId;
    }

    public final String getBannerTitle() {
        return this.title;
    }

    public final String getBannerType() {
        return this.type;
    }

    public final String getBannerUrl() {
        return this.url;
    }

    @Override
    public String getXBannerTitle() {
        // Falls back to an empty string when the title field holds null, so the banner never gets
        // a null caption.
        String bannerTitle = this.title;
        return bannerTitle != null ? bannerTitle : "";
    }

    @Override
    public Object getXBannerUrl() {
        // The url is returned as an Object because the library interface declares it that way; a
        // null field gives an empty string.
        String bannerUrl = this.url;
        return bannerUrl != null ? bannerUrl : "";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BannerItem)) {
            return false;
        }
        BannerItem other = (BannerItem) o;
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        return this.classifyId == other.classifyId;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the order type, url, title, classifyId with a factor of 31, and
        // covers the same fields that equals compares.
        return (((this.type.hashCode() * 31) + this.url.hashCode()) * 31 + this.title.hashCode()) * 31 + this.classifyId;
    }

    @Override
    public String toString() {
        return "BannerInfo(type=" + this.type + ", url=" + this.url + ", title=" + this.title + ", classifyId=" + this.classifyId + ')';
    }
}
