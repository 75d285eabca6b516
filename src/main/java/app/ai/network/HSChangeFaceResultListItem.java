/*
 * Describes one result entry in a list, parsed by Gson and Serializable so it can be passed whole
 * between components. Its identity is the int id alone: equals, hashCode and toString look only at
 * id, so changes to status, URLs or the checked flag never change how the item matches in a set or
 * in a list search. The constructor sets all nine String fields to empty strings. Four result URLs
 * can be replaced later through setters that reject null.
 */
package app.ai.network;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class HSChangeFaceResultListItem implements Serializable {

    // 改脸id
    @SerializedName("id")
    public final int id;
    @SerializedName("createTime")
    public int createTime;
    // 错误信息
    @SerializedName("failReason")
    public String failReason;
    @SerializedName("originImageUrl")
    public String originImageUrl;
    @SerializedName("originVideoUrl")
    public String originVideoUrl;
    // 视频封面图
    @SerializedName("resultCoverUrl")
    public String resultCoverUrl;
    @SerializedName("resultM3u8Url")
    public String resultM3u8Url;
    @SerializedName("resultVideoUrl")
    public String resultVideoUrl;
    @SerializedName("resultWatermarkUrl")
    public String resultWatermarkUrl;
    @SerializedName("status")
    public int status;
    @SerializedName("isDeleted")
    public int isDeleted;
    @SerializedName("auditStatus")
    public int auditStatus;
    // 任务id
    @SerializedName("taskId")
    public String taskId;
    @SerializedName("name")
    public String name;
    @SerializedName("updateTime")
    public int updateTime;
    /**
     * checked can be changed through setChecked and is ignored by equals and hashCode. Because it
     * also has a JSON key, Gson maps it like the server fields.
     */
    @SerializedName("checked")
    public boolean checked;

    /**
     * Only id is required. The nine Strings start empty, so getters on a constructed item return
     * empty strings rather than null, while ints such as status and createTime start at 0.
     */
    public HSChangeFaceResultListItem(int id) {
        this.id = id;

        this.failReason = "";
        this.originImageUrl = "";
        this.originVideoUrl = "";
        this.resultCoverUrl = "";
        this.resultM3u8Url = "";
        this.resultVideoUrl = "";
        this.resultWatermarkUrl = "";
        this.taskId = "";
        this.name = "";
    }

    public final int getAuditStatus() {
        return this.auditStatus;
    }

    public final boolean isChecked() {
        return this.checked;
    }

    public final int getId() {
        return this.id;
    }


    public final String getName() {
        return this.name;
    }


    public final String getOriginImageUrl() {
        return this.originImageUrl;
    }


    public final String getOriginVideoUrl() {
        return this.originVideoUrl;
    }


    public final String getResultCoverUrl() {
        return this.resultCoverUrl;
    }


    public final String getResultM3u8Url() {
        return this.resultM3u8Url;
    }


    public final String getResultVideoUrl() {
        return this.resultVideoUrl;
    }


    public final String getResultWatermarkUrl() {
        return this.resultWatermarkUrl;
    }

    public final int getStatus() {
        return this.status;
    }


    public final String getTaskId() {
        return this.taskId;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }


    /**
     * Each of the four result-URL setters rejects null through the Kotlin runtime check, so a
     * field replaced through them is never null.
     */
    public final void setResultCoverUrl(String resultCoverUrl) {
        Intrinsics.checkParameterIsNotNull(resultCoverUrl, "<set-?>");
        this.resultCoverUrl = resultCoverUrl;
    }


    public final void setResultM3u8Url(String resultM3u8Url) {
        Intrinsics.checkParameterIsNotNull(resultM3u8Url, "<set-?>");
        this.resultM3u8Url = resultM3u8Url;
    }


    public final void setResultVideoUrl(String resultVideoUrl) {
        Intrinsics.checkParameterIsNotNull(resultVideoUrl, "<set-?>");
        this.resultVideoUrl = resultVideoUrl;
    }


    public final void setResultWatermarkUrl(String resultWatermarkUrl) {
        Intrinsics.checkParameterIsNotNull(resultWatermarkUrl, "<set-?>");
        this.resultWatermarkUrl = resultWatermarkUrl;
    }

    /**
     * Two items are equal exactly when their ids match, whatever their other fields hold; null or
     * any other type gives false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HSChangeFaceResultListItem) {
            return this.id == ((HSChangeFaceResultListItem) obj).id;
        }
        return false;
    }

    /**
     * The hash is the id itself, for example 42 for id 42, which keeps it consistent with equals.
     */
    public int hashCode() {
        return this.id;
    }


    public String toString() {
        return "HSChangeFaceResultListItem(id=" + this.id + ')';
    }
}
