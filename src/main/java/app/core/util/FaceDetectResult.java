/*
 * Immutable value object describing the outcome of one face check: whether a face was found, an
 * optional message, the image path, an optional score and extra attribute info. Equality, hashing
 * and the text form all use these five fields in the same order, so two results with equal field
 * values behave as equal keys in hash-based collections.
 */
package app.core.util;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FaceDetectResult {
    public final FaceAttrInfo extra;
    public final boolean hasFace;
    public final String imagePath;
    /**
     * Nullable; the bitmask constructor substitutes Integer 0 rather than null when the score is
     * omitted.
     */
    public final Integer score;
    public final String message;

    public final FaceAttrInfo getExtra() {
        return extra;
    }

    public final boolean getHasFace() {
        return hasFace;
    }

    public final String getImagePath() {
        return imagePath;
    }

    public final String getMessage() {
        return message;
    }

    public final Integer getScore() {
        return score;
    }

    public FaceDetectResult(boolean z, String str, String str2, Integer num, FaceAttrInfo faceAttrInfo) {
        this.hasFace = z;
        this.message = str;
        this.imagePath = str2;
        this.score = num;
        this.extra = faceAttrInfo;
    }

    /**
     * Each bit of i marks an omitted argument: 2 message, 4 imagePath, 8 score, 16 extra; hasFace
     * has no default. Example: i = 6 gives null message and imagePath, while score and extra stay
     * as passed.
     */
    public FaceDetectResult(boolean z, String str, String str2, Integer num, FaceAttrInfo faceAttrInfo, int i, DefaultConstructorMarker marker) {
        this(z, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2, (i & 8) != 0 ? Integer.valueOf(0) : num, (i & 16) != 0 ? null : faceAttrInfo);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaceDetectResult)) {
            return false;
        }
        FaceDetectResult faceDetectResult = (FaceDetectResult) obj;
        if (this.hasFace != faceDetectResult.hasFace) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, faceDetectResult.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imagePath, faceDetectResult.imagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.score, faceDetectResult.score)) {
            return false;
        }
        return Intrinsics.areEqual(this.extra, faceDetectResult.extra);
    }

    @Override
    public int hashCode() {
        String str = this.message;
        String str2 = this.imagePath;
        FaceAttrInfo faceAttrInfo = this.extra;
        int i = this.hasFace ? 1 : 0;

        // Folds the fields with multiplier 31, and a null field adds 0. Example: hasFace true with
        // every other field null gives ((((1*31)*31)*31)*31) = 923521.
        return ((((((i * 31 + ((str == null) ? 0 : str.hashCode())) * 31) + ((str2 == null) ? 0 : str2.hashCode())) * 31) + ((score == null) ? 0 : score.hashCode())) * 31)
                + ((faceAttrInfo != null) ? faceAttrInfo.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FaceDetectResult(hasFace=" + this.hasFace + ", message=" + this.message + ", imagePath=" + this.imagePath + ", score=" + this.score + ", extra=" + this.extra + ')';
    }
}
