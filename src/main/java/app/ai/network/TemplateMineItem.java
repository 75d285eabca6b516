/*
 * Gson fills one item of the my-works list from JSON, matching the keys in SerializedName; the
 * class has no logic. The text fields start as empty strings, so a key missing from the JSON
 * leaves "" rather than null, while an explicit JSON null still sets null. Missing numbers stay 0.
 */
package app.ai.network;

import com.google.gson.annotations.SerializedName;

/**
 * One face swap work of the user ("my works"), as the template-mine list returns it.
 */
public final class TemplateMineItem {

    @SerializedName("id")
    public int id;
    @SerializedName("status")
    public int status;
    @SerializedName("recordId")
    public String recordId = "";
    @SerializedName("templateUrl")
    public String templateUrl = "";
    @SerializedName("staticUrl")
    public String staticUrl = "";
    @SerializedName("originUrl")
    public String originUrl = "";
    @SerializedName("resultUrl")
    public String resultUrl = "";
    @SerializedName("resultM3u8Url")
    public String resultM3u8Url = "";
    @SerializedName("failReason")
    public String failReason = "";
    @SerializedName("resourceId")
    public String resourceId = "";
    @SerializedName("resourceName")
    public String resourceName = "";
    @SerializedName("extra")
    public String extra = "";
    @SerializedName("updateTime")
    public long updateTime;
}
