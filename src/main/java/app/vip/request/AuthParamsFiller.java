/*
 * Writes the current app id and user id from IapModule into a JSON object.
 * CyclePayRequester.fetchEquities passes this one-argument function to DownloadRequest.request,
 * with no signature. The shared INSTANCE holds no state, because both values are read again on
 * every call.
 */
package app.vip.request;

import org.json.JSONException;
import org.json.JSONObject;

import app.iap.IapModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AuthParamsFiller extends Lambda implements Function1 {
    public final void fillAuthParams(JSONObject it) {
        try {
            it.put("appId", IapModule.Companion.getInstance().getAppId());
            it.put("userId", IapModule.Companion.getInstance().getUserId());
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    public AuthParamsFiller() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        this.fillAuthParams((JSONObject) o);
        return Unit.INSTANCE;
    }

    public static final AuthParamsFiller INSTANCE = new AuthParamsFiller();

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the JSONException leaves unwrapped. The
        // RuntimeException return type only lets call sites write throw.
        throw (T) thrown;
    }
}
