/*
 * Holds the Gson-parsed "list" field; getList never returns null.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The remote style list: the banner items of the home styles.
 */
public final class StylesResponse {
    @SerializedName("list")
    public List<BannerItem> list;

    public List<BannerItem> getList() {
        // The fallback list is new on each call and never stored, so adding to it leaves the
        // response unchanged.
        return list != null ? list : new ArrayList<>();
    }
}
