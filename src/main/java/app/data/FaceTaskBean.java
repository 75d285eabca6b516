/*
 * Keys a face task by its JSON "id" and carries a start time that can change. Equality and hashing
 * use only taskId, so changing startTime keeps an object in the same place in a HashSet or
 * HashMap.
 */
package app.data;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FaceTaskBean {
    @SerializedName("id")
    public final String taskId;
    @SerializedName("startTime")
    public long startTime;

    public FaceTaskBean(String id) {
        Intrinsics.checkNotNullParameter(id, "");
        this.taskId = id;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FaceTaskBean)) {
            return false;
        }
        FaceTaskBean other = (FaceTaskBean) o;
        if (!Intrinsics.areEqual(this.taskId, other.taskId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.taskId.hashCode();
    }

    @Override
    public String toString() {
        return "CustomChangeFaceTaskBean(id=" + this.taskId + ')';
    }
}
