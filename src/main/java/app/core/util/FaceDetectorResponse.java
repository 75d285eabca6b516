/*
 * Gson-mapped response of a face quality check, holding an overall score, the pass threshold,
 * brightness, completeness, sharpness and optional face attributes. getAdvice compares brightness,
 * sharpness and completeness.hashFeatures() and returns the localized hint string for the lowest
 * one. equals, hashCode and toString all cover the same six fields.
 */
package app.core.util;

import com.common.utils.AppUtils;
import com.quaterel.qhy.R;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class FaceDetectorResponse {
    /**
     * The SerializedName values must match the JSON keys, or Gson leaves the field at 0 or null.
     */
    @SerializedName("brightness")
    public int brightness;
    @SerializedName("completeness")
    public FaceCompleteness completeness;
    @SerializedName("faceAttributesInfo")
    public FaceAttrInfo faceAttributesInfo;
    @SerializedName("passScore")
    public int passScore;
    @SerializedName("score")
    public int score;
    @SerializedName("sharpness")
    public int sharpness;

    // Hint for the weakest of brightness, completeness and sharpness
    public final String getAdvice() {
        // The minimum is taken over brightness, completeness.hashFeatures() and sharpness as plain
        // ints.
        int minOf = Math.min(this.brightness, Math.min(this.completeness.hashFeatures(), this.sharpness));
        // Ties are resolved in order: brightness first, then sharpness, then completeness.
        // Example: brightness 70, completeness 40 and sharpness 40 give a minimum of 40, and the
        // sharpness string c9 is returned.
        return minOf == this.brightness ? AppUtils.getString(R.string.c7) : minOf == this.sharpness ? AppUtils.getString(R.string.c9) : AppUtils.getString(R.string.c8);
    }

    public final FaceAttrInfo getFaceAttributesInfo() {
        return this.faceAttributesInfo;
    }

    public final int getPassScore() {
        return this.passScore;
    }

    public final int getScore() {
        return this.score;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaceDetectorResponse)) {
            return false;
        }
        FaceDetectorResponse faceDetectorResponse = (FaceDetectorResponse) obj;
        if (this.score != faceDetectorResponse.score) {
            return false;
        }
        if (this.passScore != faceDetectorResponse.passScore) {
            return false;
        }
        if (this.brightness != faceDetectorResponse.brightness) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completeness, faceDetectorResponse.completeness)) {
            return false;
        }
        if (this.sharpness != faceDetectorResponse.sharpness) {
            return false;
        }
        return Intrinsics.areEqual(this.faceAttributesInfo, faceDetectorResponse.faceAttributesInfo);
    }

    @Override
    public int hashCode() {
        // Folds score, passScore, brightness, completeness and sharpness with multiplier 31. The
        // faceAttributesInfo field is added last, and contributes 0 when it is null.
        int hashCode = ((((((((this.score * 31) + this.passScore) * 31) + this.brightness) * 31) + this.completeness.hashCode()) * 31) + this.sharpness) * 31;
        FaceAttrInfo faceAttrInfo = this.faceAttributesInfo;
        return hashCode + (faceAttrInfo == null ? 0 : faceAttrInfo.hashCode());
    }

    @Override
    public String toString() {
        return "FaceDetectorResponse(score=" + this.score + ", passScore=" + this.passScore + ", brightness=" + this.brightness + ", completeness=" + this.completeness + ", sharpness=" + this.sharpness + ", faceAttributesInfo=" + this.faceAttributesInfo + ')';
    }
}
