/*
 * Gson target for an age change result; the list of pictures starts empty.
 */
package app.ai.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of an age change task: the pictures made.
 */
public final class ChangeAgeResultResponse {

    @SerializedName("changeImages")
    public List<ChangeAgeResultImage> changeImages = new ArrayList<>();

    public final List<ChangeAgeResultImage> getChangeImages() {
        // A JSON null gives a new empty list on each call, and that list is not stored.
        return this.changeImages == null ? new ArrayList<>() : this.changeImages;
    }
}
