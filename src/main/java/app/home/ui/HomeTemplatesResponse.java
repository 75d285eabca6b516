/*
 * A Gson-mapped response whose lists default to empty. The getters return a new empty list when
 * parsing set a field to null, without storing it.
 */
package app.home.ui;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.ai.network.ClassifyItem;
import app.ai.network.ClassifyVideoItem;

/**
 * The home screen's templates as the server sends them: the categories (tabs) and every template,
 * each carrying the classify id of its category.
 */
public final class HomeTemplatesResponse {

    /**
     * Initialized here, so a response that lacks the key still gives an empty list.
     */
    @SerializedName("classifyList")
    public List<ClassifyItem> classifyList = new ArrayList<>();

    @SerializedName("list")
    public List<ClassifyVideoItem> list = new ArrayList<>();

    public final List<ClassifyItem> getClassifyList() {
        return this.classifyList == null ? new ArrayList<>() : this.classifyList;
    }

    public final List<ClassifyVideoItem> getList() {
        return this.list == null ? new ArrayList<>() : this.list;
    }
}
