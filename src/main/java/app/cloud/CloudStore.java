/*
 * A stateless parser shared through one instance under two names. Every server parser first runs
 * the answer through payload, which turns text into a JSON value and unwraps a data member. It
 * then checks for the type it needs and builds the app's beans with org.json or Gson. The barrage
 * parser instead reads raw file text and throws when that text is not a JSON object.
 */
package app.cloud;

import com.brilaria.lazyprofit.bean.BarrageAndComment;
import com.brilaria.lazyprofit.bean.ReturnPageData;
import com.brilaria.lazyprofit.bean.VipOrder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import app.equity.Equity;
import app.equity.Refund;

/**
 * Parses the VIP server's answers and the cloud-config barrage file. A server answer is the body
 * text or JSON; when it is an envelope with a "data" member, that member is what gets parsed.
 * Anything that does not parse gives null (or an empty list for the lists).
 */
public final class CloudStore {
    public static final CloudStore INSTANCE = new CloudStore();
    public static final CloudStore companion = INSTANCE;

    private CloudStore() {
    }

    /** The payload of a server answer: the "data" member of an envelope, else the value itself. */
    private Object payload(Object response) {
        Object value = response;
        if (value instanceof String) {
            try {
                // Text that cannot be tokenised is passed on as the original response, so
                // parseBuyResult still returns it while the typed parsers return null.
                value = new JSONTokener((String) value).nextValue();
            } catch (JSONException e) {
                return response;
            }
        }
        // Only an object with a data member is unwrapped: {"code":0,"data":[1]} gives the array
        // [1], while a bare array or an object without data is returned as it is.
        if (value instanceof JSONObject && ((JSONObject) value).has("data")) {
            return ((JSONObject) value).opt("data");
        }
        return value;
    }

    public JSONArray parseJsonArray(Object response) {
        Object data = payload(response);
        return data instanceof JSONArray ? (JSONArray) data : null;
    }

    /** The buy answer (order info or sign parameters) as text. */
    public String parseBuyResult(Object response) {
        Object data = payload(response);
        // A JSON null under data comes back from opt as JSONObject.NULL, so both it and a missing
        // value give null.
        if (data == null || data == JSONObject.NULL) {
            return null;
        }
        return data.toString();
    }

    public List<Equity> parseEquityList(Object response) {
        JSONArray array = parseJsonArray(response);
        if (array == null) {
            return null;
        }
        List<Equity> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // Elements that are not objects are skipped; missing fields become "" for texts and 0
            // for numbers.
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            list.add(new Equity(item.optString("appId"), item.optString("userId"), item.optString("equityId"),
                    item.optString("equityName"), item.optLong("endTime"), item.optString("equityIds"),
                    item.optInt("times"), item.optString("timesEquityIds")));
        }
        return list;
    }

    public ReturnPageData<VipOrder> parsePageData(Object response) {
        Object data = payload(response);
        if (!(data instanceof JSONObject)) {
            return null;
        }
        ReturnPageData<VipOrder> page = new Gson().fromJson(data.toString(),
                new TypeToken<ReturnPageData<VipOrder>>() { }.getType());
        // An absent dataList is replaced by an empty list, so callers can iterate it without a
        // null check.
        if (page != null && page.dataList == null) {
            page.dataList = new ArrayList<>();
        }
        return page;
    }

    public Refund parseRefund(Object response) {
        Object data = payload(response);
        if (!(data instanceof JSONObject)) {
            return null;
        }
        JSONObject json = (JSONObject) data;
        // Missing fields read as "", false or 0.
        return new Refund(json.optString("orderId"), json.optBoolean("refundResult"),
                json.optLong("timestamp"), json.optString("signature"));
    }

    /** The list under key ("barrage" or "comment") of the barrage file's JSON. */
    public List<BarrageAndComment> parseList(String key, String json) throws JSONException {
        // Throws JSONException when json is not an object; a missing key or a value that is not an
        // array gives an empty list.
        JSONArray array = new JSONObject(json).optJSONArray(key);
        if (array == null) {
            return new ArrayList<>();
        }
        List<BarrageAndComment> list = new Gson().fromJson(array.toString(),
                new TypeToken<List<BarrageAndComment>>() { }.getType());
        return list != null ? list : new ArrayList<>();
    }
}
