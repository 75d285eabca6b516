/*
 * Stateless singleton that parses a string as an Int and wraps it in an IntValue. When parsing
 * fails it yields absent instead of throwing.
 */
package app.prefs.typed;

import app.ai.picture.MatrixConfig;

import com.google.common.base.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class IntConverter implements Converter<String, IntValue> {
    public static final IntConverter INSTANCE;

    @Override
    public Optional<IntValue> convert(String raw) {
        Intrinsics.checkNotNullParameter(raw, MatrixConfig.getMatrixValue(""));
        // Null for text that is not a whole number or lies outside the Int range: "42" gives 42,
        // while "2147483648" gives null and so absent.
        Integer value = kotlin.text.StringsKt.toIntOrNull(raw);
        Optional result =
                Optional.fromNullable(value == null ? null : TypedValues.ofInt(value.intValue()));
        Intrinsics.checkNotNullExpressionValue(result, MatrixConfig.getMatrixValue(""));
        return result;
    }

    static {
        IntConverter converter = new IntConverter();
        INSTANCE = converter;
    }
}
