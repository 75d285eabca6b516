/*
 * Value type for the paint settings of one saved picture. Gson fills the seven fields, and equals,
 * hashCode and toString all use the same seven, so two instances parsed from identical JSON
 * compare equal and hash alike.
 */
package app.ai.network;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The AI paint parameters a picture of "my works" was made with.
 */
public final class PictureMineAiParams {

    @SerializedName("keyWord")
    public String keyWord;
    @SerializedName("engine")
    public String engine;
    @SerializedName("ratio")
    public int ratio;
    @SerializedName("playMode")
    public int playMode;
    @SerializedName("batchSize")
    public int batchSize;
    @SerializedName("templateId")
    public int templateId;
    @SerializedName("engineExtra")
    public String engineExtra;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PictureMineAiParams)) {
            return false;
        }
        PictureMineAiParams other = (PictureMineAiParams) obj;
        // Objects.equals treats two null strings as equal, so params missing the same keys still
        // match. The ints are compared directly.
        return Objects.equals(keyWord, other.keyWord) && Objects.equals(engine, other.engine)
                && ratio == other.ratio && playMode == other.playMode && batchSize == other.batchSize
                && templateId == other.templateId && Objects.equals(engineExtra, other.engineExtra);
    }

    public int hashCode() {
        // Built from the same fields as equals, so equal objects always get equal hashes.
        return Objects.hash(keyWord, engine, ratio, playMode, batchSize, templateId, engineExtra);
    }

    public String toString() {
        // Null strings print as "null".
        return "PictureMineAiParams(keyWord=" + keyWord + ", engine=" + engine + ", ratio=" + ratio
                + ", playMode=" + playMode + ", batchSize=" + batchSize + ", templateId=" + templateId
                + ", engineExtra=" + engineExtra + ')';
    }
}
