/*
 * Gson-mapped immutable value object for a time-based equity: id, name, endTime and the ids it
 * covers. Unlike FrequencyBasedEquity every field is final, so equals and hashCode of an instance
 * do not change after it is built.
 */
package app.equity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TimeBasedEquity {
    @SerializedName("equityId")
    public final String equityId;
    @SerializedName("equityName")
    public final String equityName;
    /**
     * A long, compared with == in equals and folded into hashCode with Long.hashCode, which mixes
     * its high and low 32 bits.
     */
    @SerializedName("endTime")
    public final long endTime;
    @SerializedName("equityIds")
    public final String equityIds;

    /**
     * The three strings are null-checked only when this constructor is called. An endTime of 0 is
     * accepted.
     */
    public TimeBasedEquity(String equityId, String equityName, long endTime, String equityIds) {
        Intrinsics.checkNotNullParameter(equityId, "equityId");
        Intrinsics.checkNotNullParameter(equityName, "equityName");
        Intrinsics.checkNotNullParameter(equityIds, "equityIds");
        this.equityId = equityId;
        this.equityName = equityName;
        this.endTime = endTime;
        this.equityIds = equityIds;
    }

    public final long getEndTime() {
        return this.endTime;
    }

    public int hashCode() {
        return (((((this.equityId.hashCode() * 31) + this.equityName.hashCode()) * 31)
                + Long.hashCode(this.endTime)) * 31)
                + this.equityIds.hashCode();
    }

    public boolean equals(Object obj) {
        boolean z2 = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeBasedEquity)) {
            return false;
        }
        TimeBasedEquity timeBasedEquity = (TimeBasedEquity) obj;
        // Fields are compared in declaration order, and the first mismatch ends the && chain.
        if (Intrinsics.areEqual(this.equityId, timeBasedEquity.equityId)
                && Intrinsics.areEqual(this.equityName, timeBasedEquity.equityName)
                && this.endTime == timeBasedEquity.endTime
                && Intrinsics.areEqual(this.equityIds, timeBasedEquity.equityIds)) {
            z2 = true;
        }
        if (!z2) {
            return false;
        }
        return z2;
    }

    public String toString() {
        return "TimeBasedEquity(equityId=" + this.equityId + ", equityName=" + this.equityName + ", endTime=" + this.endTime + ", equityIds=" + this.equityIds + ')';
    }
}
