/*
 * Gson target for a make request's answer. The server may name the task id resultId, taskId or id,
 * and the getters pick one.
 */
package app.ai.network;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of a make request (face fusion, AI paint, age change): the id of the task whose result is
 * then polled.
 */
public final class MakeFaceResponse {

    @SerializedName("id")
    private String id;
    @SerializedName("resultId")
    private String resultId;
    @SerializedName("taskId")
    private String taskId;

    public final String getId() {
        return this.id == null ? "" : this.id;
    }

    /**
     * The task id under whichever of its names the server filled in.
     */
    public final String getResultId() {
        // Checked in the order resultId, taskId, id, with an empty string counting as missing. For
        // example, resultId "" with taskId "t1" gives "t1".
        if (this.resultId != null && this.resultId.length() > 0) {
            return this.resultId;
        }
        if (this.taskId != null && this.taskId.length() > 0) {
            return this.taskId;
        }
        return this.id == null ? "" : this.id;
    }

    public final String getTaskId() {
        // Prefers taskId, then falls back to getResultId, so with no taskId a non-empty resultId
        // is returned.
        return this.taskId != null && this.taskId.length() > 0 ? this.taskId : getResultId();
    }
}
