package app.prefs.typed;

import app.ai.picture.MatrixConfig;

import p.l.b.a.m_2;

import v.e0.d.l_2;

public final class IntConverter implements Converter<String, IntValue> {
    public static final IntConverter INSTANCE;

    @Override
    public m_2<IntValue> convert(String raw) {
        l_2.f(raw, MatrixConfig.getMatrixValue(""));
        Integer value = v.k0.m_2.i(raw);
        m_2 result =
                m_2.b(value == null ? null : TypedValues.ofInt(value.intValue()));
        l_2.e(result, MatrixConfig.getMatrixValue(""));
        return result;
    }

    static {
        IntConverter converter = new IntConverter();
        INSTANCE = converter;
    }
}
