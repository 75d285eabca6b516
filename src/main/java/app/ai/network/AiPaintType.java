/*
 * Gson target for one paint model group, also built directly through the four-argument
 * constructor. The getters replace a null name or null extras with "" and a null model list with
 * an empty one.
 */
package app.ai.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One group (classify) of AI paint models: its id, name, extra data and the models in it.
 */
public final class AiPaintType {

    @SerializedName("classifyId")
    public int classifyId;
    @SerializedName("classifyName")
    public String classifyName;
    @SerializedName("extras")
    public String extras;
    @SerializedName("wallpaperVos")
    public ArrayList<ItemInfo> wallpaperVos;

    /**
     * Stores the list it is given, not a copy, so later changes to that list show here.
     */
    public AiPaintType(int classifyId, String classifyName, String extras, ArrayList<ItemInfo> wallpaperVos) {
        this.classifyId = classifyId;
        this.classifyName = classifyName;
        this.extras = extras;
        this.wallpaperVos = wallpaperVos;
    }

    public final int getClassifyId() {
        return this.classifyId;
    }

    public final String getClassifyName() {
        return this.classifyName == null ? "" : this.classifyName;
    }

    public final String getExtras() {
        return this.extras == null ? "" : this.extras;
    }

    public final ArrayList<ItemInfo> getWallpaperVos() {
        // The fallback empty list is new on each call and is not stored.
        return this.wallpaperVos == null ? new ArrayList<>() : this.wallpaperVos;
    }
}
