/*
 * Helpers for reading download responses: they normalise a Content-Type into a bare mime type and
 * parse numeric headers with a fallback value.
 */
package app.download;

import java.net.HttpURLConnection;
import java.util.Locale;

/**
 * Reading download responses: the mime type of a Content-Type and numeric headers.
 */
public final class HttpUtils {

    private HttpUtils() {
    }

    /** The mime type without parameters, lower case; null when there is none. */
    public static String parseMimeType(String contentType) {
        if (contentType == null) {
            return null;
        }
        String mime = contentType.trim();
        // For example, "Text/HTML; charset=UTF-8" gives "text/html".
        int semicolon = mime.indexOf(';');
        if (semicolon >= 0) {
            mime = mime.substring(0, semicolon).trim();
        }
        // A blank value, or one that is empty before the ';', gives null; Locale.ROOT keeps
        // lower-casing independent of the device language.
        return mime.isEmpty() ? null : mime.toLowerCase(Locale.ROOT);
    }

    public static long getHeaderLong(HttpURLConnection connection, String name, long defaultValue) {
        String value = connection.getHeaderField(name);
        if (value == null) {
            return defaultValue;
        }
        try {
            // For example, " 1024 " gives 1024; a missing header, "1.5" or a value outside the
            // long range gives defaultValue.
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
