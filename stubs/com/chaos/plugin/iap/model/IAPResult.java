/*
 * Stand-in for the Chaos H5 IAP plugin (com.chaos.plugin.iap, a maker SDK), which no registry here
 * serves. The outcome of one IAP call: success with data, or failure with a message.
 */
package com.chaos.plugin.iap.model;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class IAPResult {
    private final boolean success;
    private final Object data;
    private final String message;

    private IAPResult(boolean success, Object data, String message) {
        this.success = success;
        this.data = data;
        this.message = message;
    }

    public static IAPResult success(Object data) {
        return new IAPResult(true, data, "");
    }

    public static IAPResult fail(String message) {
        return new IAPResult(false, null, message);
    }

    public boolean isSuccess() {
        return success;
    }

    /** {"success": bool, "data": the data as JSON (beans by their fields), "msg": message}. */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("success", success);
            json.put("data", data == null ? JSONObject.NULL : new JSONTokener(new Gson().toJson(data)).nextValue());
            json.put("msg", message == null ? "" : message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
