/*
 * Gson reads the "list" key into the private list of TemplateMineItem. getList never returns null
 * and gives a fresh, unstored empty list instead.
 */
package app.ai.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's face swap works ("my works").
 */
public final class TemplateListResponse {

    @SerializedName("list")
    private List<TemplateMineItem> list = new ArrayList<>();

    public final List<TemplateMineItem> getList() {
        return this.list == null ? new ArrayList<>() : this.list;
    }
}
