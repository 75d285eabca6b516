/*
 * Serializable record of one item, mapped field by field to JSON keys through Gson's
 * SerializedName. Eleven values are fixed at construction, nine of them non-null strings.
 * startProgress, templateId, resultM3u8Url, updateTime and resultUrls stay mutable through setters
 * or direct access. equals, hashCode and toString use only the eleven constructor values, so two
 * items that differ only in the mutable fields compare equal and hash alike.
 */
package app.model2;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class IndividualProductItemEntity implements Serializable {

    /**
     * Each field reads and writes the JSON key of the same name.
     */
    @SerializedName("id")
    public final int id;
    @SerializedName("status")
    public final int status;
    @SerializedName("recordId")
    public final String recordId;
    @SerializedName("templateUrl")
    public final String templateUrl;
    /**
     * Not set by the constructor, so it stays 0 until setStartProgress or deserialization supplies
     * a value.
     */
    @SerializedName("startProgress")
    public int startProgress;
    @SerializedName("staticUrl")
    public final String staticUrl;
    @SerializedName("templateId")
    public int templateId;
    @SerializedName("originUrl")
    public final String originUrl;
    @SerializedName("resultUrl")
    public final String resultUrl;
    /**
     * One of the mutable fields left out of equals and hashCode; its setter, unlike the
     * constructor, does not reject null.
     */
    @SerializedName("resultM3u8Url")
    public String resultM3u8Url = "";
    @SerializedName("failReason")
    public final String failReason;
    @SerializedName("updateTime")
    public long updateTime;
    @SerializedName("resourceId")
    public final String resourceId;
    @SerializedName("resourceName")
    public final String resourceName;
    @SerializedName("extra")
    public final String extra;
    /**
     * The getter returns this same list, so callers that add to it change the entity directly.
     */
    @SerializedName("resultUrls")
    public ArrayList<String> resultUrls = new ArrayList<>();

    /**
     * Every string argument is null-checked before any field is assigned, so one null rejects the
     * whole object; the two ints get no range check.
     */
    public IndividualProductItemEntity(int id, int status, String recordId, String templateUrl, String staticUrl, String originUrl, String resultUrl, String failReason, String resourceId, String resourceName, String extra) {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        Intrinsics.checkNotNullParameter(templateUrl, "templateUrl");
        Intrinsics.checkNotNullParameter(staticUrl, "staticUrl");
        Intrinsics.checkNotNullParameter(originUrl, "originUrl");
        Intrinsics.checkNotNullParameter(resultUrl, "resultUrl");
        Intrinsics.checkNotNullParameter(failReason, "failReason");
        Intrinsics.checkNotNullParameter(resourceId, "resourceId");
        Intrinsics.checkNotNullParameter(resourceName, "resourceName");
        Intrinsics.checkNotNullParameter(extra, "extra");
        this.id = id;
        this.status = status;
        this.recordId = recordId;
        this.templateUrl = templateUrl;
        this.staticUrl = staticUrl;
        this.originUrl = originUrl;
        this.resultUrl = resultUrl;
        this.failReason = failReason;
        this.resourceId = resourceId;
        this.resourceName = resourceName;
        this.extra = extra;
    }

    public final int getId() {
        return this.id;
    }

    public final String getOriginUrl() {
        return this.originUrl;
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final String getResourceId() {
        return this.resourceId;
    }

    public final String getResourceName() {
        return this.resourceName;
    }

    public final String getResultM3u8Url() {
        return this.resultM3u8Url;
    }

    public final String getResultUrl() {
        return this.resultUrl;
    }

    public final ArrayList<String> getResultUrls() {
        return this.resultUrls;
    }

    public final int getStartProgress() {
        return this.startProgress;
    }

    public final String getStaticUrl() {
        return this.staticUrl;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getTemplateId() {
        return this.templateId;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Setters exist for four of the mutable fields, and none of those fields affects equality.
     */
    public final void setResultM3u8Url(String resultM3u8Url) {
        this.resultM3u8Url = resultM3u8Url;
    }

    public final void setStartProgress(int startProgress) {
        this.startProgress = startProgress;
    }

    public final void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Compares the eleven constructor values in declaration order and returns false at the first
     * mismatch; Intrinsics.areEqual compares the strings in a way that tolerates null. Because the
     * class is final, instanceof admits only this exact type.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndividualProductItemEntity)) {
            return false;
        }
        IndividualProductItemEntity other = (IndividualProductItemEntity) obj;
        if (this.id != other.id) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recordId, other.recordId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateUrl, other.templateUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.staticUrl, other.staticUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originUrl, other.originUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultUrl, other.resultUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failReason, other.failReason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceId, other.resourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resourceName, other.resourceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, other.extra)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard fold with a multiplier of 31 over the same eleven values, in the same order as
        // equals, wrapping on int overflow. For id 1 and status 2 the first step gives 1*31+2 =
        // 33; with recordId "a" (hash 97) the next step gives 33*31+97 = 1120, and so on through
        // extra.
        return (((((((((((((((((((this.id * 31) + this.status) * 31) + this.recordId.hashCode()) * 31) + this.templateUrl.hashCode()) * 31) + this.staticUrl.hashCode()) * 31) + this.originUrl.hashCode()) * 31) + this.resultUrl.hashCode()) * 31) + this.failReason.hashCode()) * 31) + this.resourceId.hashCode()) * 31) + this.resourceName.hashCode()) * 31) + this.extra.hashCode();
    }

    @Override
    public String toString() {
        // Lists the same eleven values; the mutable fields do not appear.
        return "IndividualProductItemEntity(id=" + this.id + ", status=" + this.status + ", recordId=" + this.recordId + ", templateUrl=" + this.templateUrl + ", staticUrl=" + this.staticUrl + ", originUrl=" + this.originUrl + ", resultUrl=" + this.resultUrl + ", failReason=" + this.failReason + ", resourceId=" + this.resourceId + ", resourceName=" + this.resourceName + ", extra=" + this.extra + ')';
    }
}
