/*
 * Holds one record filled by Gson from the keys in its SerializedName annotations, plus a progress
 * value with no JSON key that code updates through setProgress, next to setStatus. equals compares
 * thirteen fields, creationId through extraInfo, and hashCode folds the same thirteen in the same
 * order, so the two stay consistent. progress, coverUrl, templateId and templateName take no part
 * in either, nor in toString. There is no explicit constructor, so each field starts null or 0
 * until Gson or code fills it.
 */
package app.ai.network;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PictureMineItem {

    @SerializedName("creationId")
    public int creationId;
    @SerializedName("createTime")
    public long createTime;
    // 用户ID
    @SerializedName("userId")
    public int userId;
    @SerializedName("recordId")
    public String recordId;
    @SerializedName("isDeleted")
    public int isDeleted;
    /**
     * status can be changed through setStatus and is part of equals and hashCode, so changing it
     * changes the item's hash.
     */
    @SerializedName("status")
    public int status;
    @SerializedName("playMode")
    public int playMode;
    @SerializedName("failReason")
    public String failReason;
    @SerializedName("originUrl")
    public String originUrl;
    @SerializedName("resultUrl")
    public String resultUrl;
    @SerializedName("resultThumbUrl")
    public String resultThumbUrl;
    /**
     * aiParams is compared and hashed through its own type's equals and hashCode.
     */
    @SerializedName("aiParams")
    public PictureMineAiParams aiParams;
    @SerializedName("extraInfo")
    public String extraInfo;
    // 本地字段，不参与序列化键名映射
    public int progress;
    @SerializedName("coverUrl")
    public String coverUrl;
    @SerializedName("templateId")
    public int templateId;
    @SerializedName("templateName")
    public String templateName;

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final int getCreationId() {
        return this.creationId;
    }


    public final String getFailReason() {
        return this.failReason;
    }


    public final String getOriginUrl() {
        return this.originUrl;
    }


    public final String getRecordId() {
        return this.recordId;
    }


    public final String getResultUrl() {
        return this.resultUrl;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final int getStatus() {
        return this.status;
    }


    public final int getTemplateId() {
        return this.templateId;
    }


    public final String getTemplateName() {
        return this.templateName;
    }


    /**
     * Stores any int with no range check. Because progress is outside equals and hashCode,
     * updating it leaves the item's identity unchanged.
     */
    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    /**
     * Checks the thirteen fields in declaration order and returns false at the first mismatch.
     * Strings and aiParams go through Intrinsics.areEqual, so two nulls match but null against a
     * value does not; createTime is compared as a long with ==.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PictureMineItem)) {
            return false;
        }
        PictureMineItem context = (PictureMineItem) obj;
        if (this.creationId != context.creationId) {
            return false;
        }
        if (this.createTime != context.createTime) {
            return false;
        }
        if (this.userId != context.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recordId, context.recordId)) {
            return false;
        }
        if (this.isDeleted != context.isDeleted) {
            return false;
        }
        if (this.status != context.status) {
            return false;
        }
        if (this.playMode != context.playMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failReason, context.failReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originUrl, context.originUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultUrl, context.resultUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultThumbUrl, context.resultThumbUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aiParams, context.aiParams)) {
            return false;
        }
        return Intrinsics.areEqual(this.extraInfo, context.extraInfo);
    }

    /**
     * Each step multiplies the running value by 31 before adding the next field, and int overflow
     * wraps. Long.hashCode XORs the high and low 32 bits, so a createTime of 4294967297 (2^32+1)
     * folds to 1 XOR 1, which is 0.
     */
    public int hashCode() {
        // A null String or aiParams hashes to 0, matching how equals accepts missing fields.
        // createTime is folded with Long.hashCode; for example, 3L hashes to 3.
        return (((((((((((((((((((((((this.creationId * 31) +
                Long.hashCode(this.createTime)) * 31) + this.userId) * 31) +
                Objects.hashCode(this.recordId)) * 31) + this.isDeleted) * 31) +
                this.status) * 31) + this.playMode) * 31) +
                Objects.hashCode(this.failReason)) * 31) + Objects.hashCode(this.originUrl)) * 31) +
                Objects.hashCode(this.resultUrl)) * 31) + Objects.hashCode(this.resultThumbUrl)) * 31) +
                Objects.hashCode(this.aiParams)) * 31) + Objects.hashCode(this.extraInfo);
    }


    /**
     * Lists the same thirteen fields as equals; aiParams is printed through its own toString.
     */
    public String toString() {
        return "PictureMineItem(creationId=" + this.creationId + ", createTime=" + this.createTime + ", userId=" + this.userId + ", recordId=" +
                this.recordId + ", isDeleted=" + this.isDeleted + ", status=" + this.status + ", playMode=" + this.playMode + ", failReason=" +
                this.failReason + ", originUrl=" + this.originUrl + ", resultUrl=" + this.resultUrl + ", resultThumbUrl=" + this.resultThumbUrl +
                ", aiParams=" + this.aiParams + ", extraInfo=" + this.extraInfo + ')';
    }

}
