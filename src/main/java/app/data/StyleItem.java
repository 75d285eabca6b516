/*
 * Names one style by a numeric id and a display name, read from the JSON keys "id" and "name"; two
 * items are equal only when both values match.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class StyleItem {
    @SerializedName("name")
    public final String styleName;
    @SerializedName("id")
    public final long styleId;

    /**
     * Takes the id before the name, the reverse of the order the fields are declared in; a null
     * name is rejected.
     */
    public StyleItem(long id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.styleId = id;
        this.styleName = name;
    }

    public final long getStyleId() {
        return this.styleId;
    }

    public final String getStyleName() {
        return this.styleName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StyleItem)) {
            return false;
        }
        StyleItem other = (StyleItem) o;
        if (this.styleId != other.styleId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.styleName, other.styleName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: id 1 and name "a" give 1*31 + 97 = 128.
        return (Long.hashCode(this.styleId) * 31) + this.styleName.hashCode();
    }

    @Override
    public String toString() {
        return "SDStyleItem(id=" + this.styleId + ", name=" + this.styleName + ')';
    }
}
