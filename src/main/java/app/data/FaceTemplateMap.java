/*
 * Wraps a string-to-string map under the JSON key "map", with equality based on the map's entries.
 */
package app.data;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FaceTemplateMap {
    @SerializedName("map")
    public HashMap<String, String> faceMap;

    public FaceTemplateMap(HashMap<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        this.faceMap = map;
    }

    /**
     * Returns the held map itself, so entries added through it change this object's equals and
     * hashCode.
     */
    public final HashMap<String, String> getFaceMap() {
        return this.faceMap;
    }

    /**
     * Bit 1 of mask replaces the given map with a new empty HashMap; for example, mask 1 ignores
     * the map argument, which may then be null.
     */
    public FaceTemplateMap(HashMap map, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new HashMap() : map);
    }

    public FaceTemplateMap() {
        // Passes mask 1, so each object made this way gets its own fresh empty map rather than a
        // shared one.
        this(null, 1, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FaceTemplateMap)) {
            return false;
        }
        FaceTemplateMap other = (FaceTemplateMap) o;
        if (!Intrinsics.areEqual(this.faceMap, other.faceMap)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.faceMap.hashCode();
    }

    @Override
    public String toString() {
        return "CustomChangeFaceTemplateMapBean(map=" + this.faceMap + ')';
    }
}
