/*
 * Reads notification display options from a JSON string into a PushOptions. One integer field both
 * becomes the LED colour and selects which other fields are read: 3 reads a short set and returns
 * early, while other values read the common set and, for 1 or 2, extra fields. Any exception
 * yields null, which callers treat as unusable options.
 */
package app.push.codec;

import android.text.TextUtils;

import org.json.JSONObject;

import app.push.message.PushOptions;
import app.text.StringDecoder;

public class MessageParser {
    public static PushOptions parseMessage(String message) {
        PushOptions pushOptions = new PushOptions();
        try {
            JSONObject jSONObject = new JSONObject(message);
            pushOptions.setPriority(jSONObject.optInt(StringDecoder.decode("")));
            int optInt = jSONObject.optInt(StringDecoder.decode(""));
            pushOptions.setLedColor(optInt);
            pushOptions.setLights(jSONObject.optInt(StringDecoder.decode("")));
            // Auto-cancel defaults to true when its key is absent, while the optInt calls return 0
            // for absent keys.
            pushOptions.setAutoCancel(jSONObject.optBoolean(StringDecoder.decode(""), true));
            if (optInt == 3) {
                pushOptions.setFlags(jSONObject.optInt(StringDecoder.decode("")));
                pushOptions.setTicker(jSONObject.optString(StringDecoder.decode("")));
                pushOptions.setGroup(jSONObject.optString(StringDecoder.decode("")));
                pushOptions.setDeepLink(jSONObject.optString(StringDecoder.decode("")));
                return pushOptions;
            }
            pushOptions.setTitle(jSONObject.optString(StringDecoder.decode("")));
            pushOptions.setChannel(jSONObject.optString(StringDecoder.decode("")));
            String optString = jSONObject.optString(StringDecoder.decode(""));
            // The small icon is read only alongside a non-empty action; with selector 1 the tag is
            // read only when that action was empty.
            if (!TextUtils.isEmpty(optString)) {
                pushOptions.setAction(optString);
                pushOptions.setSmallIcon(jSONObject.optString(StringDecoder.decode("")));
            }
            pushOptions.setCategory(jSONObject.optString(StringDecoder.decode("")));
            pushOptions.setDeepLink(jSONObject.optString(StringDecoder.decode("")));
            pushOptions.setDefaults(jSONObject.optInt(StringDecoder.decode("")));
            if (optInt == 1) {
                pushOptions.setExtra(jSONObject.optString(StringDecoder.decode("")));
                pushOptions.setImageUrl(jSONObject.optString(StringDecoder.decode("")));
                if (TextUtils.isEmpty(optString)) {
                    pushOptions.setTag(jSONObject.optString(StringDecoder.decode("")));
                }
                pushOptions.setSound(jSONObject.optString(StringDecoder.decode("")));
            } else if (optInt == 2) {
                pushOptions.setSound(jSONObject.optString(StringDecoder.decode("")));
            }
            return pushOptions;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
