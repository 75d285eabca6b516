/*
 * Typed preference bound to one key. A subclass reads the stored text through readRaw, and get
 * turns that text into a ValueType with the converter. The default value is used whenever the text
 * is missing or rejected. The key, default and converter are fixed at construction, so only the
 * stored text can change between calls.
 */
package app.prefs.typed;

import app.ai.picture.MatrixConfig;

import com.google.common.base.MoreObjects;

import kotlin.jvm.internal.Intrinsics;

public abstract class Preference<ValueType extends Value<?>> {
    public final String key;
    public final ValueType defaultValue;
    public final Converter<String, ValueType> converter;

    /**
     * Each argument must be non-null. A null one makes Intrinsics throw before any field is set.
     */
    public Preference(String key, ValueType defaultValue, Converter<String, ValueType> converter) {
        Intrinsics.checkNotNullParameter(key, MatrixConfig.getMatrixValue(""));
        Intrinsics.checkNotNullParameter(defaultValue, MatrixConfig.getMatrixValue(""));
        Intrinsics.checkNotNullParameter(converter, MatrixConfig.getMatrixValue(""));
        this.key = key;
        this.defaultValue = defaultValue;
        this.converter = converter;
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        String key = this.key;
        helper.add(MatrixConfig.getMatrixValue(""), key);
        // toString reads the store, so its output shows the current raw text, possibly null,
        // beside the key and the default.
        String rawValue = this.readRaw(this.key);
        helper.add(MatrixConfig.getMatrixValue(""), rawValue);
        ValueType defaultValue = this.defaultValue;
        helper.add(MatrixConfig.getMatrixValue(""), defaultValue);
        String bStr = helper.toString();
        Intrinsics.checkNotNullExpressionValue(bStr, MatrixConfig.getMatrixValue(""));
        return bStr;
    }

    // Falls back to the default when nothing is stored or the stored text cannot be converted.
    public final ValueType get() {
        ValueType value = null;
        String rawValue = this.readRaw(this.key);
        if (rawValue == null) {
            value = this.defaultValue;
        } else {
            // With IntConverter and default 0, stored "abc" converts to absent, so or returns 0,
            // while stored "5" returns IntValue 5.
            Object m2ValueType = this.converter.convert(rawValue).or(this.defaultValue);
            Intrinsics.checkNotNullExpressionValue(m2ValueType, MatrixConfig.getMatrixValue(""));
            value = (ValueType) m2ValueType;
        }
        return (ValueType) value;
    }

    /**
     * Returns the stored text for the key, or null when nothing is stored, which get answers with
     * the default.
     */
    public abstract String readRaw(String str);
}
