/*
 * Gson target for one home-screen category. classifyName starts empty and its getter also turns a
 * JSON null into "", while classifyId and classifyType are 0 when absent.
 */
package app.ai.network;

import com.google.gson.annotations.SerializedName;

/**
 * One template category (classify) of the home screen: its id, name and kind.
 */
public final class ClassifyItem {

    @SerializedName("classifyId")
    public int classifyId;
    @SerializedName("classifyName")
    public String classifyName = "";
    @SerializedName("classifyType")
    public int classifyType;

    public final int getClassifyId() {
        return this.classifyId;
    }

    public final String getClassifyName() {
        return this.classifyName == null ? "" : this.classifyName;
    }

    public final int getClassifyType() {
        return this.classifyType;
    }
}
