/*
 * Gson fills list from the JSON key "list". getList turns a null field into a new empty list that
 * is not stored, so writes to that list are lost.
 */
package base.app.core.main.net.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.ai.network.ClassifyVideoItem;

/**
 * A list of templates as the backend sends it (new or renewed templates of the notifications
 * list).
 */
public final class TemplateListResponse {

    @SerializedName("list")
    public List<ClassifyVideoItem> list = new ArrayList<>();

    public final List<ClassifyVideoItem> getList() {
        return this.list == null ? new ArrayList<>() : this.list;
    }
}
