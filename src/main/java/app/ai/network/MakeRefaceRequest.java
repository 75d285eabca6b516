/*
 * Data object built around a required templateId, with name, staticUrl and coverUrl that start as
 * empty strings. Those three have no setters and are assigned directly as public fields.
 */
package app.ai.network;

import com.google.gson.annotations.SerializedName;

public final class MakeRefaceRequest {


    // 模板ID
    @SerializedName("templateId")
    public final int templateId;
    @SerializedName("name")
    public String name;
    @SerializedName("staticUrl")
    public String staticUrl;
    @SerializedName("coverUrl")
    public String coverUrl;

    /**
     * Only templateId is taken here; the three Strings are set to empty strings so their getters
     * never return null before callers assign them.
     */
    public MakeRefaceRequest(int templateId) {
        this.templateId = templateId;

        this.name = "";
        this.staticUrl = "";
        this.coverUrl = "";
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }


    public final String getName() {
        return this.name;
    }


    public final String getStaticUrl() {
        return this.staticUrl;
    }


    public final int getTemplateId() {
        return this.templateId;
    }

    /**
     * Equality and hashing use templateId only, so two requests for template 5 with different
     * names are equal and both hash to 5.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MakeRefaceRequest)) {
            return false;
        }
        return this.templateId == ((MakeRefaceRequest) obj).templateId;
    }

    public int hashCode() {
        return this.templateId;
    }

    public String toString() {
        return "MakeRefaceRequest(templateId=" + this.templateId + ')';
    }
}
