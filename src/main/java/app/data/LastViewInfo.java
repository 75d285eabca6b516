/*
 * Records a viewed item's id, progress and time under the JSON keys "id", "progress" and "time",
 * and cannot be changed after construction. Two objects are equal only when all three values
 * match.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LastViewInfo {
    @SerializedName("id")
    public final String recordId;
    @SerializedName("progress")
    public final int progress;
    @SerializedName("time")
    public final long time;

    /**
     * A null id is rejected with an exception; progress and time are taken as given, with no range
     * check.
     */
    public LastViewInfo(String id, int progress, long time) {
        Intrinsics.checkNotNullParameter(id, "");
        this.recordId = id;
        this.progress = progress;
        this.time = time;
    }

    public final String getRecordId() {
        return this.recordId;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final long getTime() {
        return this.time;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LastViewInfo)) {
            return false;
        }
        LastViewInfo other = (LastViewInfo) o;
        if (!Intrinsics.areEqual(this.recordId, other.recordId)) {
            return false;
        }
        if (this.progress != other.progress) {
            return false;
        }
        return this.time == other.time;
    }

    @Override
    public int hashCode() {
        // Mixes id, progress and time with a factor of 31; for id "a" (hash 97), progress 5 and
        // time 0 this gives (97*31+5)*31+0 = 93372.
        return ((this.recordId.hashCode() * 31) + this.progress) * 31 + Long.hashCode(this.time);
    }

    @Override
    public String toString() {
        return "MineLastInfo(id=" + this.recordId + ", progress=" + this.progress + ", time=" + this.time + ')';
    }
}
