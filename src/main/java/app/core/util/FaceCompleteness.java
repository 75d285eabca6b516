/*
 * Mutable completeness scores for each region of a face, filled by Gson through the SerializedName
 * keys; hashFeatures reduces them to the weakest region's score.
 */
package app.core.util;

import com.google.gson.annotations.SerializedName;

import kotlin.comparisons.ComparisonsKt;

public final class FaceCompleteness {

    @SerializedName("cheek")
    public int cheek;

    @SerializedName("chin")
    public int chin;

    @SerializedName("eye")
    public int eye;

    @SerializedName("eyebrow")
    public int eyebrow;

    @SerializedName("mouth")
    public int mouth;

    @SerializedName("nose")
    public int nose;

    public final int hashFeatures() {
        // Returns the smallest of the six scores: cheek 90, chin 70 and the rest 80 give 70.
        return ComparisonsKt.minOf(cheek, new int[]{chin, eye, eyebrow, mouth, nose});
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FaceCompleteness) {
                FaceCompleteness that = (FaceCompleteness) other;
                if (cheek != that.cheek
                        || chin != that.chin
                        || eye != that.eye
                        || eyebrow != that.eyebrow
                        || mouth != that.mouth
                        || nose != that.nose) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six scores with multiplier 31: all zeros hash to 0, and setting only nose to 3
        // hashes to 3.
        return ((((cheek * 31 + chin) * 31 + eye) * 31 + eyebrow) * 31 + mouth) * 31 + nose;
    }

    @Override
    public String toString() {
        return "Completeness(cheek=" + cheek + ", chin=" + chin + ", eye=" + eye + ", eyebrow=" + eyebrow + ", mouth=" + mouth + ", nose=" + nose + ")";
    }

}
