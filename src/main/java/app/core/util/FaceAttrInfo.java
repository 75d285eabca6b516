/*
 * Immutable, Serializable record of per-face attributes that Gson maps from JSON through the
 * SerializedName keys. Scores are plain ints and flags are booleans, and getGenderCode turns the
 * gender score into a two-valued code. The mask constructor and the no-argument constructor supply
 * zero or false defaults. equals and hashCode compare all eleven fields.
 */
package app.core.util;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FaceAttrInfo implements Serializable {
    @SerializedName("age")
    public final int age;
    @SerializedName("beauty")
    public final int beauty;
    @SerializedName("expression")
    public final int expression;
    @SerializedName("eyeOpen")
    public final boolean eyeOpen;
    @SerializedName("gender")
    public final int gender;
    @SerializedName("glass")
    public final boolean glass;
    @SerializedName("hat")
    public final boolean hat;
    @SerializedName("mask")
    public final boolean mask;
    @SerializedName("pitch")
    public final int pitch;
    @SerializedName("roll")
    public final int roll;
    @SerializedName("yaw")
    public final int yaw;

    public final int getGenderCode() {
        // Scores above 49 map to 0 and all others to 1: gender 50 gives 0, while gender 49 or the
        // default 0 gives 1.
        return gender > 49 ? 0 : 1;
    }

    public FaceAttrInfo(
            int age,
            int beauty,
            int expression,
            boolean eyeOpen,
            int gender,
            boolean glass,
            boolean hat,
            boolean mask,
            int pitch,
            int roll,
            int yaw
    ) {
        this.age = age;
        this.beauty = beauty;
        this.expression = expression;
        this.eyeOpen = eyeOpen;
        this.gender = gender;
        this.glass = glass;
        this.hat = hat;
        this.mask = mask;
        this.pitch = pitch;
        this.roll = roll;
        this.yaw = yaw;
    }

    public FaceAttrInfo(int age,
                        int beauty,
                        int expression,
                        boolean eyeOpen,
                        int gender,
                        boolean glass,
                        boolean hat,
                        boolean mask,
                        int pitch,
                        int roll,
                        int yaw,
                        int mask1,
                        DefaultConstructorMarker marker) {
        // Each bit of mask1 resets one argument in parameter order, from 1 for age up to 1024 for
        // yaw. A set bit gives 0 for ints and false for booleans; for example, mask1 16 zeroes
        // only gender.
        this((mask1 & 1) != 0 ? 0 : age,
                (mask1 & 2) != 0 ? 0 : beauty,
                (mask1 & 4) != 0 ? 0 : expression,
                (mask1 & 8) != 0 ? false : eyeOpen,
                (mask1 & 16) != 0 ? 0 : gender,
                (mask1 & 32) != 0 ? false : glass,
                (mask1 & 64) != 0 ? false : hat,
                (mask1 & 128) != 0 ? false : mask,
                (mask1 & 256) != 0 ? 0 : pitch,
                (mask1 & 512) != 0 ? 0 : roll,
                (mask1 & 1024) != 0 ? 0 : yaw);
    }

    public FaceAttrInfo() {
        // 2047 has the eleven lowest bits set, so every field takes its zero or false default.
        this(0, 0, 0, false, 0, false, false, false, 0, 0, 0, 2047, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FaceAttrInfo) {
                FaceAttrInfo that = (FaceAttrInfo) other;
                // A single differing field makes two records unequal; separate instances with
                // matching values in all eleven fields are equal.
                if (this.age != that.age
                        || this.beauty != that.beauty
                        || this.expression != that.expression
                        || this.eyeOpen != that.eyeOpen
                        || this.gender != that.gender
                        || this.glass != that.glass
                        || this.hat != that.hat
                        || this.mask != that.mask
                        || this.pitch != that.pitch
                        || this.roll != that.roll
                        || this.yaw != that.yaw) {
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
        // Folds the fields in declaration order with multiplier 31, counting booleans as 1 or 0.
        // All-default fields give 0, and setting only yaw to 5 gives 5.
        int result = ((this.age * 31 + this.beauty) * 31 + this.expression) * 31;
        int eyeOpenHash = this.eyeOpen ? 1 : 0;
        result = ((result + eyeOpenHash) * 31 + this.gender) * 31;
        int glassHash = this.glass ? 1 : 0;
        result = (result + glassHash) * 31;
        int hatHash = this.hat ? 1 : 0;
        result = (result + hatHash) * 31;
        int maskHash = this.mask ? 1 : 0;
        return (((result + maskHash) * 31 + this.pitch) * 31 + this.roll) * 31 + this.yaw;
    }

    @Override
    public String toString() {
        return "FaceAttrInfo(age=" + this.age + ", beauty=" + this.beauty + ", expression=" + this.expression + ", eyeOpen=" + this.eyeOpen + ", gender=" + this.gender + ", glass=" + this.glass + ", hat=" + this.hat + ", mask=" + this.mask + ", pitch=" + this.pitch + ", roll=" + this.roll + ", yaw=" + this.yaw + ")";
    }
}
