/*
 * Builds a JSON object from the package name, productId, channelId, device model and SDK level,
 * then adds every extra as a string, and returns its text.
 */
package base.kit.core.util;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects the app and device facts that go into a request signature, as one JSON text.
 */
public final class InfoCollector {

    private static final InfoCollector INSTANCE = new InfoCollector();

    public static InfoCollector getInstance() {
        return INSTANCE;
    }

    public String collect(Context context, Bundle extras, String productId, String channelId) {
        JSONObject json = new JSONObject();
        try {
            json.put("packageName", context.getPackageName());
            json.put("productId", productId);
            json.put("channelId", channelId);
            json.put("model", Build.MODEL);
            json.put("sdkInt", Build.VERSION.SDK_INT);
            if (extras != null) {
                for (String key : extras.keySet()) {
                    // Extras go in last, so an extra named "model" replaces the device model; a
                    // null extra value becomes the text "null".
                    json.put(key, String.valueOf(extras.get(key)));
                }
            }
        } catch (JSONException e) {
            // keeps what was collected
        }
        // A null productId or channelId is left out, since JSONObject.put with null removes the
        // key.
        return json.toString();
    }
}
