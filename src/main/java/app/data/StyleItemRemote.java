/*
 * Groups a list of StyleItem templates and a list of idea strings, read from the JSON keys
 * "templateList" and "ideaList". Setters that reject null can replace either list. Equality
 * compares both lists element by element and in order, using StyleItem's id-and-name equality.
 */
package app.data;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class StyleItemRemote {
    @SerializedName("ideaList")
    public ArrayList<String> ideaList;
    @SerializedName("templateList")
    public ArrayList<StyleItem> templateList;

    public StyleItemRemote(ArrayList<StyleItem> templateList, ArrayList<String> ideaList) {
        Intrinsics.checkNotNullParameter(templateList, "templateList");
        Intrinsics.checkNotNullParameter(ideaList, "ideaList");
        this.templateList = templateList;
        this.ideaList = ideaList;
    }

    /**
     * Returns the held list itself, not a copy, so changes the caller makes show up in this
     * object's equals and hashCode.
     */
    public final ArrayList<String> getIdeaList() {
        return this.ideaList;
    }

    public final ArrayList<StyleItem> getTemplateList() {
        return this.templateList;
    }

    /**
     * Replaces the whole list; a null argument raises an exception and leaves the old list in
     * place.
     */
    public final void setIdeaList(ArrayList<String> ideaList) {
        Intrinsics.checkNotNullParameter(ideaList, "<set-?>");
        this.ideaList = ideaList;
    }

    public final void setTemplateList(ArrayList<StyleItem> templateList) {
        Intrinsics.checkNotNullParameter(templateList, "<set-?>");
        this.templateList = templateList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StyleItemRemote)) {
            return false;
        }
        StyleItemRemote other = (StyleItemRemote) o;
        if (!Intrinsics.areEqual(this.templateList, other.templateList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ideaList, other.ideaList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies the templateList hash by 31 and then adds the ideaList hash, so the two lists
        // weigh differently.
        return (this.templateList.hashCode() * 31) + this.ideaList.hashCode();
    }

    @Override
    public String toString() {
        return "SDStyleItemRemote(templateList=" + this.templateList + ", ideaList=" + this.ideaList + ')';
    }
}
