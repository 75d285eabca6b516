/*
 * Serializable, Gson-mapped entry that pairs a cover URL and subject with a result id and a
 * template id. The constructor fills those four; image, type and startTime stay null until their
 * setters or deserialization provide them.
 */
package app.model2;

import java.io.Serializable;

import app.data.type.MediaKind;

import com.google.gson.annotations.SerializedName;

public class ProductEntry implements Serializable {

    @SerializedName("subject")
    public String subject;
    @SerializedName("coverUrl")
    public String coverUrl;
    @SerializedName("type")
    public MediaKind type;
    @SerializedName("image")
    public String image;
    /**
     * Boxed Long, so it can be null, and callers must check the getter's result before unboxing
     * it.
     */
    @SerializedName("startTime")
    public Long startTime;
    @SerializedName("resultId")
    public String resultId;
    /**
     * Plain int, so an entry that never receives a value reads as 0 rather than null.
     */
    @SerializedName("templateId")
    public int templateId;

    public ProductEntry(String coverUrl, String subject, String resultId, int templateId) {
        this.coverUrl = coverUrl;
        this.subject = subject;
        this.resultId = resultId;
        this.templateId = templateId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getImage() {
        return image;
    }

    public Long getStartTime() {
        return startTime;
    }

    public String getSubject() {
        return subject;
    }

    public MediaKind getType() {
        return type;
    }

    public String getResultId() {
        return resultId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setType(MediaKind type) {
        this.type = type;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
}
