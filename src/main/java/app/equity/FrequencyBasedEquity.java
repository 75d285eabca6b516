/*
 * Gson-mapped value object for a count-based equity: an id, a name, a times count and the ids it
 * covers. times is the only mutable field, and equals, hashCode and toString cover all four
 * fields.
 */
package app.equity;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FrequencyBasedEquity {
    @SerializedName("equityId")
    public final String equityId;
    @SerializedName("equityName")
    public final String equityName;
    @SerializedName("times")
    public int times;
    @SerializedName("timesEquityIds")
    public final String timesEquityIds;

    /**
     * Gson can build instances without calling this constructor when no no-argument constructor
     * exists. Its null checks therefore guard only direct construction.
     */
    public FrequencyBasedEquity(String equityId, String equityName, int times, String timesEquityIds) {
        Intrinsics.checkNotNullParameter(equityId, "equityId");
        Intrinsics.checkNotNullParameter(equityName, "equityName");
        Intrinsics.checkNotNullParameter(timesEquityIds, "timesEquityIds");
        this.equityId = equityId;
        this.equityName = equityName;
        this.times = times;
        this.timesEquityIds = timesEquityIds;
    }

    public final int getTimes() {
        return this.times;
    }

    /**
     * If equityId hashes to a, equityName to b, times is 3 and timesEquityIds hashes to d, the
     * result is ((a*31+b)*31+3)*31+d.
     */
    public int hashCode() {
        return (((((this.equityId.hashCode() * 31) + this.equityName.hashCode()) * 31) + this.times) * 31)
                + this.timesEquityIds.hashCode();
    }

    public boolean equals(Object obj) {
        boolean z2 = false;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrequencyBasedEquity)) {
            return false;
        }
        FrequencyBasedEquity frequencyBasedEquity = (FrequencyBasedEquity) obj;
        // times is compared by value, so two records that differ only in their count are unequal.
        if (Intrinsics.areEqual(this.equityId, frequencyBasedEquity.equityId)
                && Intrinsics.areEqual(this.equityName, frequencyBasedEquity.equityName)
                && this.times == frequencyBasedEquity.times
                && Intrinsics.areEqual(this.timesEquityIds, frequencyBasedEquity.timesEquityIds)) {
            z2 = true;
        }
        if (!z2) {
            return false;
        }
        return z2;
    }

    public String toString() {
        return "FrequencyBasedEquity(equityId=" + this.equityId + ", equityName=" + this.equityName + ", times=" + this.times + ", timesEquityIds=" + this.timesEquityIds + ')';
    }
}
