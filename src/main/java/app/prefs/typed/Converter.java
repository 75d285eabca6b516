package app.prefs.typed;

import p.l.b.a.m_2;

public interface Converter<F, T extends Value<?>> {
    m_2<T> convert(F input);

}
