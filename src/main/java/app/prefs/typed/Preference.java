package app.prefs.typed;

import app.ai.picture.MatrixConfig;

import p.l.b.a.j_2;

import v.e0.d.l_2;

public abstract class Preference<ValueType extends Value<?>> {
    public final String key;
    public final ValueType defaultValue;
    public final Converter<String, ValueType> converter;

    public Preference(String key, ValueType defaultValue, Converter<String, ValueType> converter) {
        l_2.f(key, MatrixConfig.getMatrixValue(""));
        l_2.f(defaultValue, MatrixConfig.getMatrixValue(""));
        l_2.f(converter, MatrixConfig.getMatrixValue(""));
        this.key = key;
        this.defaultValue = defaultValue;
        this.converter = converter;
    }

    @Override
    public String toString() {
        j_2.b helper = j_2.b(this);
        String key = this.key;
        helper.c(MatrixConfig.getMatrixValue(""), key);
        String rawValue = this.readRaw(this.key);
        helper.c(MatrixConfig.getMatrixValue(""), rawValue);
        ValueType defaultValue = this.defaultValue;
        helper.c(MatrixConfig.getMatrixValue(""), defaultValue);
        String bStr = helper.toString();
        l_2.e(bStr, MatrixConfig.getMatrixValue(""));
        return bStr;
    }

    // Falls back to the default when nothing is stored or the stored text cannot be converted.
    public final ValueType get() {
        ValueType value = null;
        String rawValue = this.readRaw(this.key);
        if (rawValue == null) {
            value = this.defaultValue;
        } else {
            Object m2ValueType = this.converter.convert(rawValue).e(this.defaultValue);
            l_2.e(m2ValueType, MatrixConfig.getMatrixValue(""));
            value = (ValueType) m2ValueType;
        }
        return (ValueType) value;
    }

    public abstract String readRaw(String str);
}
