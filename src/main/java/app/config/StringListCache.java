/*
 * Reads a JSON array of strings from private preferences into a list and publishes that list in a
 * volatile static; getCachedList stays null until loadList has succeeded once.
 */
package app.config;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

import app.core.AppContext;

/**
 * A list of device ids kept in preferences as a JSON array, and its copy in memory once loaded.
 */
public final class StringListCache {
    public static final String PREFS = "string_list_cache";
    public static final String KEY_LIST = "list";
    public static volatile List<String> cachedList;

    public static List<String> getCachedList() {
        return cachedList;
    }

    public static List<String> loadList() {
        Context context = AppContext.getContext();
        if (context == null) {
            return null;
        }
        // Null, with any earlier cachedList left as it was, when there is no context, no stored
        // value, or stored text that is not a JSON array.
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LIST, null);
        if (json == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            return null;
        }
        // Published only after every element was read, so a failed parse never exposes a partial
        // list.
        cachedList = list;
        return list;
    }
}
