/*
 * Pairs a file hash with a processed-file URL, filled by Gson from the fileMd5 and dealUrl keys;
 * equals, hashCode and toString all use both values.
 */
package app.ai.network;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ExtractVideoResponse {


    @SerializedName("fileMd5")
    public final String fileMd5;
    /**
     * dealUrl is not final, unlike fileMd5, so it can be reassigned after construction, and doing
     * so changes equals and hashCode.
     */
    @SerializedName("dealUrl")
    public String dealUrl;

    /**
     * Both arguments go through the Kotlin runtime null check, which throws and names the
     * parameter.
     */
    public ExtractVideoResponse(String fileMd5, String dealUrl) {

        Intrinsics.checkParameterIsNotNull(fileMd5, "fileMd5");
        Intrinsics.checkParameterIsNotNull(dealUrl, "dealUrl");
        this.fileMd5 = fileMd5;
        this.dealUrl = dealUrl;
    }


    public final String getDealUrl() {

        return this.dealUrl;
    }


    public final String getFileMd5() {
        return this.fileMd5;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtractVideoResponse)) {
            return false;
        }
        ExtractVideoResponse reVideoResponse = (ExtractVideoResponse) obj;
        if (!Intrinsics.areEqual(this.fileMd5, reVideoResponse.fileMd5)) {
            return false;
        }
        return Intrinsics.areEqual(this.dealUrl, reVideoResponse.dealUrl);
    }

    /**
     * Computes fileMd5's hash times 31 plus dealUrl's hash; for example, hashes of 3 and 5 give
     * 98.
     */
    public int hashCode() {
        return (this.fileMd5.hashCode() * 31) + this.dealUrl.hashCode();
    }


    public String toString() {
        return "ExtractVideoResponse(fileMd5=" + this.fileMd5 + ", dealUrl=" + this.dealUrl + ')';
    }

}
