/*
 * Immutable styling values for a text item in its selected and unselected states: two sizes, a
 * bold switch flag, and active and normal colors. The mask constructor fills in defaults for the
 * flag and the colors, while the sizes must always be given. equals and hashCode compare all five
 * values.
 */
package app.core.util;

import android.graphics.Color;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TextScaleConfig {
    public final int onSelectTextSize;
    public final int onUnSelectTextSize;
    public final boolean switchBold;
    public final int activeColor;
    public final int normalColor;

    public TextScaleConfig(int onSelectTextSize,
                           int onUnSelectTextSize,
                           boolean switchBold,
                           int activeColor,
                           int normalColor) {
        this.onSelectTextSize = onSelectTextSize;
        this.onUnSelectTextSize = onUnSelectTextSize;
        this.switchBold = switchBold;
        this.activeColor = activeColor;
        this.normalColor = normalColor;
    }

    public TextScaleConfig(int onSelectTextSize,
                           int onUnSelectTextSize,
                           boolean switchBold,
                           int activeColor,
                           int normalColor,
                           int mask,
                           DefaultConstructorMarker marker) {
        // Bits 4, 8 and 16 select defaults for switchBold (true), activeColor and normalColor
        // (parsed from the hex strings). Bits 1 and 2 are never checked, so the sizes always come
        // from the arguments. Mask 28 uses all three defaults.
        this(onSelectTextSize,
                onUnSelectTextSize,
                (mask & 4) != 0 ? true : switchBold,
                (mask & 8) != 0 ? Color.parseColor("#ffffff") : activeColor,
                (mask & 16) != 0 ? Color.parseColor("#80ffffff") : normalColor);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextScaleConfig) {
                TextScaleConfig that = (TextScaleConfig) other;
                // Any one differing value makes two configs unequal; separate instances with
                // matching values in all five fields are equal.
                if (this.onSelectTextSize != that.onSelectTextSize
                        || this.onUnSelectTextSize != that.onUnSelectTextSize
                        || this.switchBold != that.switchBold
                        || this.activeColor != that.activeColor
                        || this.normalColor != that.normalColor) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.onSelectTextSize * 31 + this.onUnSelectTextSize) * 31;
        // The flag adds 1 before two more multiplications by 31, so turning it on raises the hash
        // by 961. Sizes 14 and 12 with the flag off and both colors 0 give 13286786.
        byte boldHash = (byte) (this.switchBold ? 1 : 0);

        return ((result + boldHash) * 31 + this.activeColor) * 31 + this.normalColor;
    }

    @Override
    public String toString() {
        return "TextScaleConfig(onSelectTextSize=" + this.onSelectTextSize + ", onUnSelectTextSize=" + this.onUnSelectTextSize + ", switchBold=" + this.switchBold + ", activeColor=" + this.activeColor + ", normalColor=" + this.normalColor + ")";
    }
}
