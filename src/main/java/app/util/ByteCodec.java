package app.util;

import java.nio.charset.StandardCharsets;

/**
 * Turns stored bytes back into text (UTF-8).
 */
public final class ByteCodec {

    public static String decodeBytesToString(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    /** The same decoding as decodeBytesToString, under the name some callers use. */
    public static String decode(byte[] bytes) {
        return decodeBytesToString(bytes);
    }
}
