/*
 * Immutable pairing of a goods id with an optional bound goods id, a numeric type and the type's
 * display name. isTimeBasedType classifies the numeric type. equals and hashCode treat a null
 * bindGoodId as an ordinary value.
 */
package app.equity;

import kotlin.jvm.internal.Intrinsics;

public final class GoodAndType {
    public final String goodId;
    public final String bindGoodId;
    public final int goodType;
    public final String goodTypeName;

    /**
     * bindGoodId is the only string allowed to be null; goodId and goodTypeName are checked.
     */
    public GoodAndType(String goodId, String bindGoodId, int goodType, String goodTypeName) {
        Intrinsics.checkNotNullParameter(goodId, "goodId");
        Intrinsics.checkNotNullParameter(goodTypeName, "goodTypeName");
        this.goodId = goodId;
        this.bindGoodId = bindGoodId;
        this.goodType = goodType;
        this.goodTypeName = goodTypeName;
    }

    public final String getGoodId() {
        return this.goodId;
    }

    public final String getBindGoodId() {
        return this.bindGoodId;
    }

    public final int getGoodType() {
        return this.goodType;
    }

    public final String getGoodTypeName() {
        return this.goodTypeName;
    }

    /**
     * True only for goodType 2, 3 or 4. For example, 3 returns true, while 0, 1 or 5 return false.
     */
    public final boolean isTimeBasedType() {
        int i = this.goodType;
        if (!(i == 2 || i == 3 || i == 4)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.goodId.hashCode();
        // A null bindGoodId contributes 0, so hashCode does not throw for it. This stays
        // consistent with equals, where areEqual treats two nulls as equal.
        String str = this.bindGoodId;
        return (((((hashCode * 31) + (str == null ? 0 : str.hashCode())) * 31) + this.goodType) * 31)
                + this.goodTypeName.hashCode();
    }

    public boolean equals(Object obj) {
        boolean z2 = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoodAndType)) {
            return false;
        }
        GoodAndType goodAndType = (GoodAndType) obj;
        if (Intrinsics.areEqual(this.goodId, goodAndType.goodId)
                && Intrinsics.areEqual(this.bindGoodId, goodAndType.bindGoodId)
                && this.goodType == goodAndType.goodType
                && Intrinsics.areEqual(this.goodTypeName, goodAndType.goodTypeName)) {
            z2 = true;
        }
        if (!z2) {
            return false;
        }
        return z2;
    }

    public String toString() {
        return "GoodAndType(goodId=" + this.goodId + ", bindGoodId=" + this.bindGoodId + ", goodType=" + this.goodType + ", goodTypeName=" + this.goodTypeName + ')';
    }
}
