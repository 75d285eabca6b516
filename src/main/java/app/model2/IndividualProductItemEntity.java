package app.model2;

import java.io.Serializable;
import java.util.ArrayList;

import p.l.d.y.c;

import v.e0.d.l_2;

/**
 * Deserialized by field name through the annotations; the names must match the server keys.
 */
public final class IndividualProductItemEntity implements Serializable {

    @c("id")
    public final int id;
    @c("status")
    public final int status;
    @c("recordId")
    public final String recordId;
    @c("templateUrl")
    public final String templateUrl;
    /**
     * These mutable fields (startProgress, templateId, resultM3u8Url, updateTime, resultUrls) are
     * excluded from equals, hashCode and toString, so changing them never alters equality or the
     * hash.
     */
    @c("startProgress")
    public int startProgress;
    @c("staticUrl")
    public final String staticUrl;
    @c("templateId")
    public int templateId;
    @c("originUrl")
    public final String originUrl;
    @c("resultUrl")
    public final String resultUrl;
    /**
     * Starts empty rather than null; the setter can still store null.
     */
    @c("resultM3u8Url")
    public String resultM3u8Url = "";
    @c("failReason")
    public final String failReason;
    @c("updateTime")
    public long updateTime;
    @c("resourceId")
    public final String resourceId;
    @c("resourceName")
    public final String resourceName;
    @c("extra")
    public final String extra;
    @c("resultUrls")
    public ArrayList<String> resultUrls = new ArrayList<>();

    /**
     * All strings must be non-null; the non-null checks run before any field is stored.
     */
    public IndividualProductItemEntity(int id, int status, String recordId, String templateUrl, String staticUrl, String originUrl, String resultUrl, String failReason, String resourceId, String resourceName, String extra) {
        l_2.f(recordId, "recordId");
        l_2.f(templateUrl, "templateUrl");
        l_2.f(staticUrl, "staticUrl");
        l_2.f(originUrl, "originUrl");
        l_2.f(resultUrl, "resultUrl");
        l_2.f(failReason, "failReason");
        l_2.f(resourceId, "resourceId");
        l_2.f(resourceName, "resourceName");
        l_2.f(extra, "extra");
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

    /**
     * Returns the live list, so callers' changes affect this entity.
     */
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
     * Compares exactly the eleven constructor fields, matching hashCode.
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
        if (!l_2.a(this.recordId, other.recordId)) {
            return false;
        }
        if (!l_2.a(this.templateUrl, other.templateUrl)) {
            return false;
        }
        if (!l_2.a(this.staticUrl, other.staticUrl)) {
            return false;
        }
        if (!l_2.a(this.originUrl, other.originUrl)) {
            return false;
        }
        if (!l_2.a(this.resultUrl, other.resultUrl)) {
            return false;
        }
        if (!l_2.a(this.failReason, other.failReason)) {
            return false;
        }
        if (!l_2.a(this.resourceId, other.resourceId)) {
            return false;
        }
        if (!l_2.a(this.resourceName, other.resourceName)) {
            return false;
        }
        if (!l_2.a(this.extra, other.extra)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the constructor fields; overflow simply wraps. Each
        // string field is dereferenced, so a null from deserialization throws here.
        return (((((((((((((((((((this.id * 31) + this.status) * 31) + this.recordId.hashCode()) * 31) + this.templateUrl.hashCode()) * 31) + this.staticUrl.hashCode()) * 31) + this.originUrl.hashCode()) * 31) + this.resultUrl.hashCode()) * 31) + this.failReason.hashCode()) * 31) + this.resourceId.hashCode()) * 31) + this.resourceName.hashCode()) * 31) + this.extra.hashCode();
    }

    @Override
    public String toString() {
        return "IndividualProductItemEntity(id=" + this.id + ", status=" + this.status + ", recordId=" + this.recordId + ", templateUrl=" + this.templateUrl + ", staticUrl=" + this.staticUrl + ", originUrl=" + this.originUrl + ", resultUrl=" + this.resultUrl + ", failReason=" + this.failReason + ", resourceId=" + this.resourceId + ", resourceName=" + this.resourceName + ", extra=" + this.extra + ')';
    }
}
