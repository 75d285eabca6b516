/*
 * Plain mutable holder for one age option of the screen. It is not a Gson type, so every field
 * except the fixed name is set through the setters or directly. id and url start as empty strings
 * and stay that way until a make request and its result fill them, while drawableId, coeffs, index
 * and selected default to 0 and false.
 */
package app.ai.network;

/**
 * One age option of the age change screen: its label, icon, coefficient sent to the server, and
 * once made, the task id and result URL.
 */
public final class ChangeAgeItem {

    public final String name;
    /**
     * Empty rather than null before any task, so callers can test its length without a null check.
     */
    public String id = "";
    public String url = "";
    public int drawableId;
    public int coeffs;
    public int index;
    public boolean selected;

    public ChangeAgeItem(String name) {
        this.name = name;
    }

    public final String getName() {
        return this.name;
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final int getDrawableId() {
        return this.drawableId;
    }

    public final void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public final int getCoeffs() {
        return this.coeffs;
    }

    public final void setCoeffs(int coeffs) {
        this.coeffs = coeffs;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
