/*
 * Tags OkHttp Call objects with strings in a synchronized, weak-keyed map, so an entry can
 * disappear once its Call is collected. getTag returns null for an untagged call.
 */
package net.eltaria.tags;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;

public class CallTags {

    public static Map<Call, String> callTags = Collections.synchronizedMap(new WeakHashMap<>());

    public static String getTag(Call call) {
        return callTags.get(call);
    }

}
