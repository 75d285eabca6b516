package app.data;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import v.e0.d.l_2;

public final class StyleItemRemote {
    @SerializedName("ideaList")
    public ArrayList<String> ideaList;
    @SerializedName("templateList")
    public ArrayList<StyleItem> templateList;

    public StyleItemRemote(ArrayList<StyleItem> templateList, ArrayList<String> ideaList) {
        l_2.f(templateList, "templateList");
        l_2.f(ideaList, "ideaList");
        this.templateList = templateList;
        this.ideaList = ideaList;
    }

    public final ArrayList<String> getIdeaList() {
        return this.ideaList;
    }

    public final ArrayList<StyleItem> getTemplateList() {
        return this.templateList;
    }

    public final void setIdeaList(ArrayList<String> ideaList) {
        l_2.f(ideaList, "<set-?>");
        this.ideaList = ideaList;
    }

    public final void setTemplateList(ArrayList<StyleItem> templateList) {
        l_2.f(templateList, "<set-?>");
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
        if (!l_2.a(this.templateList, other.templateList)) {
            return false;
        }
        if (!l_2.a(this.ideaList, other.ideaList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.templateList.hashCode() * 31) + this.ideaList.hashCode();
    }

    @Override
    public String toString() {
        return "SDStyleItemRemote(templateList=" + this.templateList + ", ideaList=" + this.ideaList + ')';
    }
}
