/*
 * Gson fills url from the "url" key; it stays "" when absent.
 */
package app.ai.network;

import com.google.gson.annotations.SerializedName;

/**
 * One picture of an AI paint result.
 */
public final class FashionItem {

    @SerializedName("url")
    public String url = "";

    public final String getUrl() {
        return this.url;
    }
}
