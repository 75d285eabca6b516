/*
 * Gson target for the paint model list. Its fields start as empty values, and getClassifyList
 * never returns null.
 */
package app.ai.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The AI paint model list: every group with its models, the total count and the request's id.
 */
public final class AiPaintAllListResponse {

    @SerializedName("resultId")
    public String resultId = "";
    @SerializedName("total")
    public int total;
    @SerializedName("classifyList")
    public ArrayList<AiPaintType> classifyList = new ArrayList<>();

    public final String getResultId() {
        return this.resultId;
    }

    public final int getTotal() {
        return this.total;
    }

    public final ArrayList<AiPaintType> getClassifyList() {
        // A JSON null for classifyList gives a fresh empty list that is not stored, so adding to
        // it changes nothing here.
        return this.classifyList == null ? new ArrayList<>() : this.classifyList;
    }
}
