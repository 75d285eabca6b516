/*
 * Gson target for a paint result. recordId starts as "", and getItems turns a JSON null into a
 * fresh empty list that is not stored.
 */
package app.ai.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of an AI paint task: its record id and the pictures made.
 */
public final class FashionResponse {

    @SerializedName("recordId")
    public String recordId = "";
    @SerializedName("items")
    public List<FashionItem> items = new ArrayList<>();

    public final String getRecordId() {
        return this.recordId;
    }

    public final List<FashionItem> getItems() {
        return this.items == null ? new ArrayList<>() : this.items;
    }
}
