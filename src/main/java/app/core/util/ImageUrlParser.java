/*
 * Splits a text field into a list of trimmed picture addresses, never returning null and dropping
 * blank entries.
 */
package app.core.util;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Reads the picture URLs of a result field: a JSON array of URLs, or URLs separated by commas.
 */
public final class ImageUrlParser {

    public static final Companion companion = new Companion();

    private static final ImageUrlParser INSTANCE = new ImageUrlParser();

    public final ArrayList<String> parseImages(String urls) {
        ArrayList<String> images = new ArrayList<>();
        if (urls == null) {
            return images;
        }
        String text = urls.trim();
        if (text.length() == 0) {
            return images;
        }
        // Text that looks like a JSON array is parsed with Gson: an array of two strings gives two
        // entries, and an empty array gives an empty list.
        if (text.startsWith("[")) {
            try {
                String[] parsed = new Gson().fromJson(text, String[].class);
                if (parsed != null) {
                    for (String url : parsed) {
                        if (url != null && url.trim().length() > 0) {
                            images.add(url.trim());
                        }
                    }
                }
                return images;
            } catch (Exception e) {
                // not a JSON array: read it as a list below
            }
        }
        // Reached for plain text and for text starting with "[" that Gson rejects; "a, b,,c" gives
        // a, b and c.
        for (String url : text.split(",")) {
            if (url.trim().length() > 0) {
                images.add(url.trim());
            }
        }
        return images;
    }

    /**
     * Holds the shared instance that getInstance returns.
     */
    public static final class Companion {
        private Companion() {
        }

        public final ImageUrlParser getInstance() {
            return INSTANCE;
        }
    }
}
