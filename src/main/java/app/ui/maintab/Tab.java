/*
 * A value object for a bottom tab, holding a position and an optional extra object, with equality
 * and hashing over both. The nested factory builds the three tabs TabViewModel uses, at positions
 * 0, 1 and 2.
 */
package app.ui.maintab;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Tab {
    /**
     * The shared factory instance that TabViewModel uses for every selection.
     */
    public static final TabFactory factory = new TabFactory(null);
    public final int position;
    public final Object obj;

    public Tab(int position, Object obj) {
        this.position = position;
        this.obj = obj;
    }

    public Tab(int i, Object obj, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask means "use the default", which replaces obj with null. The factory
        // always passes 2, so its tabs always carry a null obj.
        this(i, (i2 & 2) != 0 ? null : obj);
    }

    public final int getPosition() {
        return this.position;
    }

    public static final class TabFactory {
        public TabFactory() {
        }

        public TabFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Tab createHomeTab() {
            return new Tab(0, null, 2, null);
        }

        public final Tab createSdTab() {
            return new Tab(1, null, 2, null);
        }

        public final Tab createMineTab() {
            return new Tab(2, null, 2, null);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tab)) {
            return false;
        }
        if (this.position != ((Tab) other).position) {
            return false;
        }
        // The position must match and the objects must be equal, with two nulls counting as equal.
        // Two tabs from the same factory method are therefore equal.
        return Intrinsics.areEqual(this.obj, ((Tab) other).obj);
    }

    @Override
    public int hashCode() {
        int position = this.position;
        int result = position * 31;
        Object obj = this.obj;
        // Example: position 2 with a null obj gives 2 * 31 + 0 = 62.
        return result + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public String toString() {
        return "Tab(position=" + this.position + ", obj=" + this.obj + ')';
    }
}
