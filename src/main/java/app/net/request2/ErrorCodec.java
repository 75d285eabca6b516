/*
 * Joins a numeric code and a message as code-message, and reads the code text back out.
 */
package app.net.request2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 错误信息的编码与解码，格式为 code-message
 */
public final class ErrorCodec {

    public static final ErrorCodec instance = new ErrorCodec();

	public final String encodeError(int code, String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        return code + "-" + str;
    }

	public final String decodeError(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        // Splits on every dash and keeps the text before the first one: "404-Not Found" gives
        // "404", and a message with no dash comes back whole.
        List<String> parts = StringsKt.split(str, new String[]{"-"}, false, 0);
        return parts.get(0);
    }
}
