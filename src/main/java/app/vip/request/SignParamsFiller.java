/*
 * Writes timestamp, signature and appId into a JSON body. These are exactly the values that
 * fetchAllEquities signed. The user id is left out here, since that call sends it in the URL path.
 */
package app.vip.request;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignParamsFiller extends Lambda implements Function1 {
    public final long timestamp;
    public final String signature;
    public final String appId;

    public SignParamsFiller(long timestamp, String signature, String appId) {
        super(1);
        this.timestamp = timestamp;
        this.signature = signature;
        this.appId = appId;
    }

    public final void fillSignParams(JSONObject it) {
        try {
            // The timestamp goes in as a JSON number, although it was signed as its decimal
            // string.
            it.put("timestamp", this.timestamp);
            it.put("signature", this.signature);
            it.put("appId", this.appId);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object invoke(Object o) {
        fillSignParams((JSONObject) o);
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
