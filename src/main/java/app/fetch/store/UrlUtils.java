/*
 * String helpers for resolving URLs found in fetched documents. resolveRelative builds a URL from
 * a base and a path with getScheme2 and getHost, or else falls back to joining on a prefix.
 * getHost parses with URI and falls back to stripLeading. extractPath and isMediaPath look at the
 * path part, again with a string fallback when URI parsing fails. Many of the markers come from
 * MatrixConfig.getMatrixValue, so the results depend on those configured values.
 */
package app.fetch.store;

import android.text.TextUtils;

import app.ai.picture.MatrixConfig;

import java.net.URI;

public class UrlUtils {
    public static String getHost(String urlText) {
        if (urlText == null) {
            return "";
        }
        // Cuts at the first character with code 47 found at or after index 8, so the first 8
        // characters are never searched. A failed URI parse or a null host falls back to
        // stripLeading.
        int indexTemp = urlText.indexOf(47, 8);
        if (indexTemp != -1) {
            urlText = urlText.substring(0, indexTemp);
        }
        URI uRI = null;
        try {
            uRI = new URI(urlText);
        } catch (Exception e) {
        }
        String hostText = uRI != null ? uRI.getHost() : null;
        if (hostText == null) {
            hostText = stripLeading(urlText);
        }
        return hostText;
    }


    /**
     * An empty argument, or a path starting with the first configured prefix, returns path
     * unchanged. A path with the second prefix is joined to the base's scheme and host. Otherwise
     * the base is cut at a configured boundary, loses one trailing marker, and the path is
     * appended after the base's last marker; if that marker is missing or at index 0, path comes
     * back as is.
     */
    public static final String resolveRelative(String url, String path) {
        String prefix;
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(path) && !path.startsWith(MatrixConfig.getMatrixValue(""))) {
            String scheme = getScheme2(url);
            if (path.startsWith(MatrixConfig.getMatrixValue(""))) {
                return scheme + MatrixConfig.getMatrixValue("") + getHost(url) + path;
            }
            int boundary = url.indexOf(MatrixConfig.getMatrixValue(""));
            if (boundary > 0) {
                url = url.substring(0, boundary);
            }
            if (url.endsWith(MatrixConfig.getMatrixValue("")) && url.length() > 1) {
                url = url.substring(0, url.length() - 1);
            }
            int lastSlash = url.lastIndexOf(MatrixConfig.getMatrixValue(""));
            if (lastSlash <= 0) {
                return path;
            }
            prefix = url.substring(0, lastSlash + 1);
            return prefix + path;
        }
        return path;
    }

    /**
     * Trims the text, then skips the first of two configured prefixes that matches; the skip
     * length comes from a configured value.
     */
    public static String stripLeading(String url) {
        if (url == null) {
            return null;
        }
        String trimmed = url.trim();
        int skip = 0;
        if (trimmed.startsWith(MatrixConfig.getMatrixValue(""))) {
            skip = MatrixConfig.getMatrixValue("").length();
        } else if (trimmed.startsWith(MatrixConfig.getMatrixValue(""))) {
            skip = MatrixConfig.getMatrixValue("").length();
        }
        try {
            url = trimmed.substring(skip);
        } catch (Exception e) {
        }
        return url;
    }

    public static boolean isMediaPath(String url) {
        String path = extractPath(url);
        // The match ignores case only on the path side.
        if (!TextUtils.isEmpty(path) && path.toLowerCase().endsWith(MatrixConfig.getMatrixValue(""))) {
            return true;
        }
        return false;
    }

    /**
     * When URI parsing gives no path, the text after the first configured marker is taken, and the
     * path is what follows the next marker in it. That only happens if the marker lies inside that
     * text and not at its end. One trailing marker is then removed from any result.
     */
    public static final String extractPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String path = null;
        try {
            path = new URI(url).getPath();
        } catch (Exception e) {
        }
        if (TextUtils.isEmpty(path)) {
            int slash = url.indexOf(MatrixConfig.getMatrixValue(""));
            if (slash > 0) {
                String tail = url.substring(slash + MatrixConfig.getMatrixValue("").length());
                int nextSlash = tail.indexOf(MatrixConfig.getMatrixValue(""));
                if (nextSlash > 0 && nextSlash < tail.length() - 1) {
                    path = tail.substring(nextSlash + 1);
                }
            }
        }
        if (!TextUtils.isEmpty(path) && path.endsWith(MatrixConfig.getMatrixValue(""))) {
            path = path.substring(0, path.length() - 1);
        }
        return path;
    }

    /**
     * Empty input or an unparseable URL returns the configured default; a URI without a scheme
     * yields null.
     */
    public static final String getScheme2(String url) {
        String scheme = MatrixConfig.getMatrixValue("");
        if (!TextUtils.isEmpty(url)) {
            try {
                scheme = new URI(url).getScheme();
            } catch (Exception e) {
            }
        }
        return scheme;
    }
}
