package app.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The home banners as the remote config sends them (a JSON object holding their list).
 */
public final class StylesResponse {

    @SerializedName("list")
    public List<BannerItem> list = new ArrayList<>();

    public final List<BannerItem> getList() {
        return this.list == null ? new ArrayList<>() : this.list;
    }
}
