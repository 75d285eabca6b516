/*
 * Holds one template entry filled by Gson and Serializable so it can be passed between components.
 * Its id alone decides equals, hashCode and toString, so the checked flag and the URLs can change
 * without affecting lookups. With no explicit constructor, its fields start null, 0 or false until
 * Gson or other code sets them.
 */
package app.ai.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class HSRefaceTemplateListItem implements Serializable {

    // 模板id
    @SerializedName("id")
    public int id;

    @SerializedName("checked")
    public boolean checked;
    // 封面图
    @SerializedName("coverUrl")
    public String coverUrl;
    @SerializedName("videoUrl")
    public String videoUrl;
    @SerializedName("userId")
    public String userId;
    @SerializedName("m3u8Url")
    public String m3u8Url;
    @SerializedName("duration")
    public int duration;
    @SerializedName("extra")
    public String extra;
    @SerializedName("isDeleted")
    public int isDeleted;
    @SerializedName("videoMd5")
    public String videoMd5;
    @SerializedName("createTime")
    public long createTime;
    @SerializedName("updateTime")
    public long updateTime;

    public final boolean isChecked() {
        return this.checked;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final int getId() {
        return this.id;
    }

    public final String getVideoMd5() {
        return this.videoMd5;
    }


    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Equal only when the ids match; null or another type gives false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HSRefaceTemplateListItem) {
            return this.id == ((HSRefaceTemplateListItem) obj).id;
        }
        return false;
    }

    /**
     * Returns the id unchanged, for example 7 for id 7, consistent with equals.
     */
    public int hashCode() {
        return this.id;
    }


    public String toString() {
        return "HSRefaceTemplateListItem(id=" + this.id + ')';
    }
}
