/*
 * Gson fills url from the "url" key; it stays "" when the key is absent.
 */
package app.ai.network;

import com.google.gson.annotations.SerializedName;

/**
 * One picture of an age change result.
 */
public final class ChangeAgeResultImage {

    @SerializedName("url")
    public String url = "";

    public final String getUrl() {
        return this.url;
    }
}
