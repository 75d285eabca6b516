/*
 * Turns a raw reply into a JSONArray through CloudStore.companion.parseJsonArray. It holds no
 * state, so fetchEquities shares the single INSTANCE.
 */
package app.vip.request;

import org.json.JSONArray;

import app.cloud.CloudStore;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class JsonArrayMapper extends Lambda<JSONArray> implements Function1<Object, JSONArray> {
    public JsonArrayMapper() {
        super(1);
    }

    @Override
    public final JSONArray invoke(Object it) {
        return CloudStore.companion.parseJsonArray(it);
    }

    public static final JsonArrayMapper INSTANCE = new JsonArrayMapper();
}
