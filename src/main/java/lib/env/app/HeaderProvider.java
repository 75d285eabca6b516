/*
 * Has CommonHeaders fill an empty JSONObject, then copies each of its keys into a new HashMap with
 * the value turned to text.
 */
package lib.env.app;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import app.net.http2.CommonHeaders;

/**
 * The common request headers: the fields of CommonHeaders as header names and values.
 */
public final class HeaderProvider {

    public static Map<String, String> getHeaders(Context context) {
        Map<String, String> headers = new HashMap<>();
        JSONObject json = new JSONObject();
        try {
            CommonHeaders.INSTANCE.addCommonHeaders(json);
        } catch (Exception e) {
            // Any failure while filling gives an empty map rather than a partial one.
            return headers;
        }
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // String.valueOf turns numbers and booleans into their text form.
            headers.put(key, String.valueOf(json.opt(key)));
        }
        return headers;
    }
}
