/*
 * Holds a result record filled by Gson from the id, videoUrl, status and m3u8Url keys. It has no
 * explicit constructor, so each field starts null or 0 until it is set.
 */
package app.ai.network;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FaceResult {

    @SerializedName("id")
    public String id;
    @SerializedName("videoUrl")
    public String videoUrl;
    @SerializedName("status")
    public int status;
    @SerializedName("m3u8Url")
    public String m3u8Url;

    public final String getId() {
        return this.id;
    }

    public final String getM3u8Url() {
        return this.m3u8Url;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    /**
     * Equality uses id, videoUrl and status only, so two results that differ only in m3u8Url are
     * equal. Intrinsics.areEqual treats two null Strings as a match.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaceResult)) {
            return false;
        }
        FaceResult faceResultResponse = (FaceResult) obj;
        if (!Intrinsics.areEqual(this.id, faceResultResponse.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoUrl, faceResultResponse.videoUrl)) {
            return false;
        }
        return this.status == faceResultResponse.status;
    }

    /**
     * Folds the same three fields as equals. For example, an id hash of 1, a videoUrl hash of 2
     * and a status of 3 give (1*31+2)*31+3 = 1026.
     */
    public int hashCode() {
        return (((this.id.hashCode() * 31) + this.videoUrl.hashCode()) * 31) + this.status;
    }

    public String toString() {
        return "FaceResult(id=" + this.id + ", videoUrl=" + this.videoUrl + ", status=" + this.status + ')';
    }
}
