/*
 * Stateless singleton that parses a string as a Long and wraps it in a LongValue. When parsing
 * fails it yields absent instead of throwing.
 */
package app.prefs.typed;

import app.ai.picture.MatrixConfig;

import com.google.common.base.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class LongConverter implements Converter<String, LongValue> {
    public static final LongConverter INSTANCE;

    @Override
    public Optional<LongValue> convert(String raw) {
        Intrinsics.checkNotNullParameter(raw, MatrixConfig.getMatrixValue(""));
        // Null for text that is not a whole number or exceeds the Long range: "42" gives 42, while
        // "1.5" or "9223372036854775808" give null and so absent.
        Long value = kotlin.text.StringsKt.toLongOrNull(raw);
        Optional result =
                Optional.fromNullable(value == null ? null : TypedValues.ofLong(value.longValue()));
        Intrinsics.checkNotNullExpressionValue(result, MatrixConfig.getMatrixValue(""));
        return result;
    }

    static {
        LongConverter converter = new LongConverter();
        INSTANCE = converter;
    }
}
