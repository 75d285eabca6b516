/*
 * Gson reads the "list" key into the private list. getList never returns null and gives a fresh,
 * unstored empty list instead.
 */
package app.ai.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's AI paint pictures ("my works").
 */
public final class PictureMineListResponse {

    @SerializedName("list")
    private List<PictureMineItem> list = new ArrayList<>();

    public final List<PictureMineItem> getList() {
        return this.list == null ? new ArrayList<>() : this.list;
    }
}
