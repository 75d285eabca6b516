/*
 * Serializable holder with final fields that pairs an int code with an arbitrary payload and a
 * key/value string pair. equals, hashCode and toString all cover the four fields in declaration
 * order.
 */
package app.model;

import app.ai.picture.MatrixConfig;
import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedPayload implements Serializable {

    public final int code;
    public final Object payload;
    public final String key;
    public final String value;

    /**
     * All three reference arguments must be non-null, or Kotlin's checkNotNullParameter throws at
     * construction. This is what lets hashCode call hashCode on each field without null checks.
     */
    public TaggedPayload(int code, Object payload, String key, String value) {
        Intrinsics.checkNotNullParameter(payload, MatrixConfig.getMatrixValue(""));
        Intrinsics.checkNotNullParameter(key, MatrixConfig.getMatrixValue(""));
        Intrinsics.checkNotNullParameter(value, MatrixConfig.getMatrixValue(""));
        this.code = code;
        this.payload = payload;
        this.key = key;
        this.value = value;
    }

    /**
     * Kotlin default-argument bridge: bit 4 of the mask i2 means the caller omitted key, so an
     * empty string replaces str. Other mask bits are ignored here.
     */
    public /* synthetic */ TaggedPayload(int i, Object obj, String str, String str2, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, obj, (i2 & 4) != 0 ? "" : str, str2);
    }

    public final int getCode() {
        return this.code;
    }

    public final Object getPayload() {
        return this.payload;
    }



    public final String getValue() {
        return this.value;
    }

    /**
     * Equality requires the same code and equal payload, key and value, which are the same fields
     * hashCode mixes.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaggedPayload)) {
            return false;
        }
        TaggedPayload taggedPayload = (TaggedPayload) other;
        if (this.code != taggedPayload.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.payload, taggedPayload.payload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.key, taggedPayload.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, taggedPayload.value)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31 in declaration order. For code 2 and hashes payload 5,
     * key 7, value 11: 2*31+5=67, 67*31+7=2084, 2084*31+11=64615.
     */
    public int hashCode() {
        return this.value.hashCode() + ((this.key.hashCode() + ((this.payload.hashCode() + (this.code * 31)) * 31)) * 31);
    }

    /**
     * Interleaves labels from MatrixConfig with code, payload, key and value, in that order.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(MatrixConfig.getMatrixValue(""));
        sb.append(this.code);
        sb.append(MatrixConfig.getMatrixValue(""));
        sb.append(this.payload);
        sb.append(MatrixConfig.getMatrixValue(""));
        sb.append(this.key);
        sb.append(MatrixConfig.getMatrixValue(""));
        sb.append(this.value);
        sb.append("");
        return sb.toString();
    }
}
