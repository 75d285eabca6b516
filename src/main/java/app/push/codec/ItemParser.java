/*
 * Turns a JSON push payload into a PushMessage whose numeric fields come from string values.
 * parseItem then drops messages already stored and persists new ones, returning null for
 * duplicates or failed saves, while parseItemLenient returns the parsed object without touching
 * storage. Both stop filling fields at the first malformed value, leaving the later fields at
 * their defaults.
 */
package app.push.codec;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.push.message.PushMessage;
import app.text.StringDecoder;

public class ItemParser {
    /**
     * Returns the newly saved message, or null when PushMessage.isStored reports it as present or
     * save() yields a non-positive result; a parse failure does not skip this storage step.
     */
    public static PushMessage parseItem(String message) {
        PushMessage pushMessage = new PushMessage();
        try {
            JSONObject jSONObject = new JSONObject(message);
            // optString yields an empty string for an absent key, so Integer.parseInt throws
            // NumberFormatException and the catch below skips every later assignment.
            pushMessage.type = Integer.parseInt(jSONObject.optString(StringDecoder.decode("")));
            pushMessage.status = Integer.parseInt(jSONObject.optString(StringDecoder.decode("")));
            pushMessage.msgId = jSONObject.optString(StringDecoder.decode(""));
            pushMessage.content = jSONObject.optString(StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode(""));
            String optString = jSONObject.optString(StringDecoder.decode(""));
            // The time is parsed only when present and different from the decoded comparison
            // string; otherwise sendTime keeps its prior value.
            if (!(optString == null || TextUtils.equals(optString, StringDecoder.decode("")))) {
                pushMessage.sendTime = Long.parseLong(optString);
            }
            // readTime copies sendTime after the optional parse, so both hold the same value when
            // the message is saved.
            pushMessage.readTime = pushMessage.sendTime;
            String optString2 = jSONObject.optString(StringDecoder.decode(""));
            if (!(optString2 == null || TextUtils.equals(optString2, StringDecoder.decode("")))) {
                pushMessage.ttl = Long.parseLong(optString2);
            }
            pushMessage.extras = jSONObject.optString(StringDecoder.decode(""));
        } catch (JSONException | NumberFormatException e) {
        }
        if (PushMessage.isStored(pushMessage)) {
            return null;
        }
        if (pushMessage.save() <= 0L) {
            return null;
        }
        return pushMessage;
    }

    /**
     * Same parsing as parseItem, but it never returns null and never consults storage, so callers
     * may get a partly filled message.
     */
    public static PushMessage parseItemLenient(String message) {
        PushMessage pushMessage = new PushMessage();
        try {
            JSONObject jSONObject = new JSONObject(message);
            pushMessage.type = Integer.parseInt(jSONObject.optString(StringDecoder.decode("")));
            pushMessage.status = Integer.parseInt(jSONObject.optString(StringDecoder.decode("")));
            pushMessage.msgId = jSONObject.optString(StringDecoder.decode(""));
            pushMessage.content = jSONObject.optString(StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode(""));
            String optString = jSONObject.optString(StringDecoder.decode(""));
            if (!(optString == null || TextUtils.equals(optString, StringDecoder.decode("")))) {
                pushMessage.sendTime = Long.parseLong(optString);
            }
            pushMessage.readTime = pushMessage.sendTime;
            String optString2 = jSONObject.optString(StringDecoder.decode(""));
            if (!(optString2 == null || TextUtils.equals(optString2, StringDecoder.decode("")))) {
                pushMessage.ttl = Long.parseLong(optString2);
            }
            pushMessage.extras = jSONObject.optString(StringDecoder.decode(""));
        } catch (JSONException | NumberFormatException e) {
        }
        return pushMessage;
    }
}
