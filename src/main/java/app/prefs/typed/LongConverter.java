package app.prefs.typed;

import app.ai.picture.MatrixConfig;

import p.l.b.a.m_2;

import v.e0.d.l_2;

public final class LongConverter implements Converter<String, LongValue> {
    public static final LongConverter INSTANCE;

    @Override
    public m_2<LongValue> convert(String raw) {
        l_2.f(raw, MatrixConfig.getMatrixValue(""));
        Long value = v.k0.m_2.k(raw);
        m_2 result =
                m_2.b(value == null ? null : TypedValues.ofLong(value.longValue()));
        l_2.e(result, MatrixConfig.getMatrixValue(""));
        return result;
    }

    static {
        LongConverter converter = new LongConverter();
        INSTANCE = converter;
    }
}
